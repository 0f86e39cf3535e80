/*
 * Keeps one shared interstitial in static fields and drives three ad placements. initAds creates
 * and configures that interstitial once and asks it to load; showInterstitial checks its remote
 * loaded state before calling it; and the listener's n() callback reloads it and forwards to the
 * stored callback. loadBanner derives a banner size in dp from the screen and adds the banner to
 * the admob_banner frame. loadNativeAd builds a loader whose result NativeAdBinder writes into the
 * native ad views, so initAds must run before showInterstitial can return true.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.a.c_2;
import c.e.b.b.a.d_2;
import c.e.b.b.a.e_2;
import c.e.b.b.a.f_2;
import c.e.b.b.a.l;
import c.e.b.b.a.m;
import c.e.b.b.i.a.ck2;
import c.e.b.b.i.a.fl2;
import c.e.b.b.i.a.gb;
import c.e.b.b.i.a.i5;
import c.e.b.b.i.a.lk2;
import c.e.b.b.i.a.mj2;
import c.e.b.b.i.a.pk;
import c.e.b.b.i.a.pk2;
import c.e.b.b.i.a.xk2;
import c.e.b.b.i.a.ym2;
import app.ui.listeners.PermissionRequester;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;

public class AdMobHelper extends AppCompatActivity {
    /**
     * Shared by every caller and created only once, by initAds; while it is null, showInterstitial
     * returns false and loadInterstitial does nothing.
     */
    public static l interstitialAd;
    /**
     * Read by the n() callback set in initAds, which casts it to PermissionRequester, so any
     * object passed in must implement that interface.
     */
    public static AdCallback callback;

    /**
     * The callback is stored before the check, so it is replaced even when this returns false;
     * true means only that the loaded check succeeded and e() was called.
     */
    public static boolean showInterstitial(AdCallback  cb){
        callback = cb;
        l ad = interstitialAd;
        if (ad != null) {
            ym2 adImpl = ad.a;
            Objects.requireNonNull(adImpl);
            boolean loaded;
            // Asks the remote ad whether it has finished loading.
            try {
                fl2 remoteAd = adImpl.e;
                if (remoteAd != null) {
                    // A null remote object or a RemoteException both count as not loaded, so the
                    // method falls through to false instead of throwing.
                    loaded = remoteAd.g0();
                } else {
                    loaded = false;
                }
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.G3("#007 Could not call remote method.", e);
                loaded = false;
            }
            if (loaded) {
                interstitialAd.e();
                return true;
            }
        }
        return false;
    }

    public static void loadBanner(Activity activity, View view) {
        c.e.b.b.a.h_2 adView = new c.e.b.b.a.h_2(activity);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Width in dp, rounded down by the cast: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        f_2 defaultSize = f_2.g;
        Handler handler = pk.b;
        // Anchored adaptive banner size for the current orientation.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics screenMetrics;
        Configuration configuration;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // The requested orientation is the current one, so the screen height is used.
            int orientation = configuration.orientation;
            screenHeight = Math.round((orientation == configuration.orientation ? screenMetrics.heightPixels : screenMetrics.widthPixels)
                    / screenMetrics.density);
        } else {
            // A value of -1 marks missing resources or metrics and selects the fixed size f_2.o
            // below.
            screenHeight = -1;
        }
        f_2 adSize;
        if (screenHeight == -1) {
            adSize = f_2.o;
        } else {
            // Caps the banner at 15% of the screen height in dp, never above 90: a 640 dp screen
            // gives min(90, 96) = 90, and a 300 dp screen gives 45.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float scale;
            float baseHeight;
            int height;
            // Each width band scales a reference size (728x90, 468x60 or 320x50) to the width,
            // with fixed heights 81 and 68 in the gaps: 700 dp gives round(0.9615 * 90) = 87, and
            // 500 dp gives 68.
            if (adWidth > 655) {
                scale = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                scale = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(scale * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                scale = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(scale * baseHeight);
            }
            // The floor of 50 beats the cap, so 360 dp wide on a 300 dp screen gives min(56, 45) =
            // 45, then raised to 50.
            int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new f_2(adWidth, adHeight);
        }
        adSize.d = true;
        adView.setAdSize(adSize);
        // The activity layout must contain an admob_banner FrameLayout, or addView fails on null.
        FrameLayout adContainerView = activity.findViewById(R.id.admob_banner);
        adContainerView.addView(adView);
        // Start loading the ad in the background.
        adView.a(new e_2.a_2().a());
    }

    /**
     * The activity layout must contain the native container and a native_ad_view with the child
     * ids wired below, because the binder later reads these views back and casts them.
     */
    public static void loadNativeAd(Activity activity, View view) {
        ViewGroup container = activity.findViewById(R.id.admob_native_container);
        UnifiedNativeAdView adView = activity.findViewById(R.id.native_ad_view);
        adView.setMediaView((MediaView) adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(com.karumi.dexter.R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.tertiary));
        c.e.b.b.c.a_2.q(activity, "context cannot be null");
        ck2 clientFactory = pk2.j.b;
        gb adapterCreator = new gb();
        Objects.requireNonNull(clientFactory);
        xk2 adLoaderBuilder = (xk2) new lk2(clientFactory, activity, "YOUR_ADMOB_NATIVE_UNIT_ID", adapterCreator).b(activity, false);
        d_2 adLoader = null;
        // No placeholder is passed, so the binder skips that step and only reveals the container
        // and its parent.
        NativeAdBinder binder = new NativeAdBinder(adView, container, null);
        try {
            // Registers the binder through i5, so a loaded ad is handed to NativeAdBinder.c.
            adLoaderBuilder.I1(new i5(binder));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.B3("Failed to add google native ad listener", e);
        }

        c_2 listener = new c_2() {
            @Override
            public void I() {
            }
        };

        try {
            adLoaderBuilder.F1(new mj2(listener));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.B3("Failed to set AdListener.", e);
        }

        // A second listener is registered after the first, through the same F1 call.
        listener = new c_2() {
            @Override
            public void w(m error) {
            }

        };
        try {
            adLoaderBuilder.F1(new mj2(listener));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.B3("Failed to set AdListener.", e);
        }

        try {
            // If J2 throws, adLoader stays null.
            adLoader = new d_2(activity, adLoaderBuilder.J2());
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.u3("Failed to build AdLoader.", e);
        }


        adLoader.a(new e_2.a_2().a());
    }


    /**
     * Safe to call repeatedly: the ad and its listener are set up only on the first call, but
     * every call runs loadInterstitial.
     */
    public static void initAds(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new l(context);
            interstitialAd.c("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            interstitialAd.b(new c_2() {
                @Override
                public void w(m error) {
                }

                @Override
                public void n() {
                    // Reloads before forwarding, so the next showInterstitial can find a ready ad
                    // even if the callback throws.
                    loadInterstitial();
                    if (callback != null) {
                        ((PermissionRequester)callback).requestStoragePermissions();
                    }
                }
            });
        }
        loadInterstitial();
    }

    /**
     * Passes a freshly built e_2.a_2 result, as the banner and native paths do; it does nothing
     * before initAds.
     */
    public static void loadInterstitial () {
        if (interstitialAd != null) {
            interstitialAd.a(new e_2.a_2().a());
        }
    }


    public interface AdCallback{}

}
