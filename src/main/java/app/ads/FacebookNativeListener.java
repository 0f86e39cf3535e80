/*
 * Logs every Facebook native ad event under FacebookAds.TAG and, on load, renders the ad with the
 * default native template into fb_native_container, the same container FacebookBannerListener
 * uses. The activity and ad are fixed at construction, so the activity must still hold that
 * container when the load finishes.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.brararel.ta3dilAliha.asmastore.R;

public final class FacebookNativeListener implements NativeAdListener {
    public final Activity activity;
    public final NativeAd nativeAd;

    /**
     * Only logs the failure, so the container stays as it was.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        String tag = FacebookAds.TAG;
        String message = "Native ad failed to load: " + adError.getErrorMessage();
        Log.e(tag, message);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        String tag = FacebookAds.TAG;
        String message = "Native ad is loaded and ready to be displayed!";
        Log.d(tag, message);
        LinearLayout adContainer = this.activity.findViewById(R.id.fb_native_container);
        // Appends rather than replaces, so each successful load adds another rendered view.
        adContainer.addView(NativeAdView.render(this.activity, this.nativeAd));
    }

    @Override
    public void onAdClicked(Ad ad) {
        String tag = FacebookAds.TAG;
        String message = "Native ad clicked!";
        Log.d(tag, message);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        String tag = FacebookAds.TAG;
        String message = "Native ad impression logged!";
        Log.d(tag, message);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        String tag = FacebookAds.TAG;
        String message = "Native ad finished downloading all assets.";
        Log.e(tag, message);
    }

    public FacebookNativeListener(Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }
}
