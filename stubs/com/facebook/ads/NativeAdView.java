// Stand-in for Audience Network's NativeAdView template: render builds the view of a loaded ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        // Shows only the placement id, not the ad's assets as Audience Network's template does.
        return LoadAdConfig.creative(context, nativeAd.placementId, 0);
    }
}
