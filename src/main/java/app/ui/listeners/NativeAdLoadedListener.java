/*
 * When c receives ad, the shimmer stops and the ad view in MainActivity's layout is told which
 * children hold its headline, body, call-to-action, icon and advertiser. NativeAdBinder is then
 * built from that view, the adContainerNative container and the shimmer, and its c is called with
 * ad.
 */
package app.ui.listeners;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import app.ads.NativeAdBinder;
import c.e.b.b.a.u.j_2;

/**
 * Shows a loaded native ad in the main screen's ad card and stops and hides the shimmer
 * placeholder.
 */
public class NativeAdLoadedListener implements j_2.a_2 {

    public final MainActivity activity;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdLoadedListener(MainActivity activity, ShimmerFrameLayout shimmerLayout, MainActivity context) {
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void c(j_2 ad) {
        shimmerLayout.stopShimmer();
        // The roles are assigned before NativeAdBinder runs: primary is the headline, secondary
        // the body and tertiary the advertiser.
        UnifiedNativeAdView adView = activity.findViewById(R.id.native_ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.tertiary));
        new NativeAdBinder(adView, activity.findViewById(R.id.adContainerNative), shimmerLayout).c(ad);
    }
}
