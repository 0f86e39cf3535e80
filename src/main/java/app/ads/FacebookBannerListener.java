/*
 * Renders a loaded Facebook native banner ad as a 120-high template view inside the activity's
 * fb_native_container. Every other callback is empty, so errors are ignored and nothing is shown.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.brararel.ta3dilAliha.asmastore.R;

public final class FacebookBannerListener implements NativeAdListener {
    public final Activity activity;
    public final NativeBannerAd bannerAd;

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAdView.Type bannertype = NativeBannerAdView.Type.HEIGHT_120;
        LinearLayout adContainer = this.activity.findViewById(R.id.fb_native_container);
        adContainer.addView(NativeBannerAdView.render(this.activity, this.bannerAd, bannertype));

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public FacebookBannerListener(Activity activity, NativeBannerAd bannerAd) {
        this.activity = activity;
        this.bannerAd = bannerAd;
    }
}
