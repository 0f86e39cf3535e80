/*
 * Manages the Facebook Audience Network interstitial and banner. loadInterstitial creates a single
 * static interstitial and loads it with a listener that reloads it after each dismissal and then
 * hands the stored callback to requestStoragePermissions. showInterstitial shows the ad only when
 * it reports loaded. loadBanner adds a 50-high banner to fb_banner and, once it loads, hides the
 * parent of the AdMob banner frame so only one banner shows.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.listeners.PermissionRequester;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.brararel.ta3dilAliha.asmastore.R;

public class FacebookAds {
    public static InterstitialAd interstitialAd;
    /**
     * Also used as the log tag by FacebookNativeListener.
     */
    public static final String TAG = "c";
    public static AdMobHelper.AdCallback callback;

    /**
     * Only the first call creates and loads the ad; later calls do nothing, since reloading is
     * driven by the dismissal callback.
     */
    public static void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            // Instantiate an InterstitialAd object
            interstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_inter_id));
            // Create the interstitial ad listener
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e(TAG, "Interstitial Displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.d(TAG, "Interstitial Dismissed");
                    // Reloads right after dismissal, with this listener again, so the next
                    // showInterstitial can find a loaded ad. The callback cast below requires a
                    // PermissionRequester.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(this)
                                    .build());
                    if (callback != null) {
                        ((PermissionRequester)callback).requestStoragePermissions();
                    }

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.d(TAG, "Error " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "AdLoaded");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.e(TAG, "LoggingI mpression.");
                }
            };
            Log.d(TAG, "loadFullAds");
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());

        }
    }

    public static void loadBanner(Activity activity, View view) {
        // The activity layout must contain both fb_banner and admob_banner; onAdLoaded
        // dereferences the latter's parent.
        AdView adView = new AdView(activity, activity.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        FrameLayout adContainer = activity.findViewById(R.id.fb_banner);
        adContainer.addView(adView);

        // Request an ad
        AdListener listener = new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only a successful load hides the AdMob banner's parent; onError is empty, so on
                // failure the AdMob banner stays visible.
                View admob_banner = activity.findViewById(R.id.admob_banner);
                ((View) admob_banner.getParent()).setVisibility(View.GONE);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override

            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

    }

    /**
     * Returns false while the ad is missing or still loading; the callback is stored either way
     * and is used only after a later dismissal.
     */
    public static boolean showInterstitial(AdMobHelper.AdCallback  cb){
        callback = cb;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            return true;
        }else{
            return false;
        }
    }
}
