/*
 * When u is invoked, stops the shimmer animation and hides the shimmer layout; the activity passed
 * to the constructor is not stored.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public class ShimmerAdListener extends c.e.b.b.a.c_2 {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerAdListener(MainActivity activity, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void u(int i) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
