// Stand-in for Audience Network's InterstitialAd. Nothing is fetched: a load reports no fill unless
// a test sets testFill. Showing a loaded ad displays and dismisses it at once. Each load's config
// brings the listener that hears that ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public static boolean testFill;

    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        loaded = testFill;
        // The result is reported before loadAd returns, while Audience Network reports it later,
        // once the request finishes.
        LoadAdConfig.report(listener, this, loaded);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
