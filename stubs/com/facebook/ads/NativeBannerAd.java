// Stand-in for Audience Network's NativeBannerAd (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public static boolean testFill;

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    boolean fill() {
        return testFill;
    }
}
