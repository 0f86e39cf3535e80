// Stand-in for Audience Network's NativeAdBase: the load shared by NativeAd and NativeBannerAd.
// Nothing is fetched: a load reports no fill unless the subclass's testFill is set.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    public final String placementId;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    abstract boolean fill();

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        // The result is reported before loadAd returns, unlike Audience Network's later callback.
        LoadAdConfig.report(config.listener, this, fill());
    }
}
