// Stand-in for Google Mobile Ads' AdView (banner); a(request) = loadAd. Nothing is fetched: the
// view stays empty (no fill) unless a test sets testFill, then it shows a test creative of its size.
package c.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {
    public static boolean testFill;

    public String adUnitId;
    public f_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // The id can be set again here, while the SDK's AdView throws if its ad unit id is set
        // twice.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void a(e_2 request) {
        removeAllViews();
        if (testFill) {
            float density = getResources().getDisplayMetrics().density;
            TextView creative = new TextView(getContext());
            creative.setText(adUnitId);
            addView(creative, new LayoutParams(Math.round(adSize.a * density), Math.round(adSize.b * density)));
        }
    }
}
