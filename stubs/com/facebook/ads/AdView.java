// Stand-in for Audience Network's banner AdView. Nothing is fetched: a load reports no fill and
// the view stays empty, unless a test sets testFill, then it shows a test creative.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public static boolean testFill;

    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        removeAllViews();
        if (testFill) {
            addView(LoadAdConfig.creative(getContext(), placementId, adSize.height));
        }
        // The listener hears the result before loadAd returns, while Audience Network reports it
        // later, once the request finishes.
        LoadAdConfig.report(config.listener, this, testFill);
    }
}
