/*
 * Runs once per process, before any activity is created. It initializes both ad SDKs and the
 * slider image loader, then hands f_2.u a configuration built from four test-device ids. It
 * installs the Cairo font for Arabic locales, configures h2 from manifest metadata, and logs one
 * select-content event to Firebase Analytics. MainActivity.onCreate repeats the same ad and slider
 * setup on each launch.
 */
package com.brararel.ta3dilAliha.asmastore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.os.ConfigurationCompat;
import androidx.multidex.MultiDexApplication;

import c.c.a.f_2;
import c.e.b.b.a.p;
import app.ads.AdMobHelper;
import app.ads.FacebookAds;
import app.ui.listeners.SliderImageLoader;
import c.i.h2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ss.com.bannerslider.Slider;

/**
 * Extends MultiDexApplication so classes can load from more than one dex file on older platform
 * versions.
 */
public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        f_2.o(this);
        // On each ad network the initialize call comes before its interstitial load.
        AdMobHelper.initAds(this);
        AdMobHelper.loadInterstitial();
        AudienceNetworkAds.initialize(this);
        FacebookAds.loadInterstitial(this);
        // Slider.m is a static field, so this loader is shared by every slider in the process
        // until MainActivity assigns a new one.
        Slider.m = new SliderImageLoader(this);

        List<String> testDevices = Arrays.asList(
                "FE1FE9239EDD791DC53856930FBBD1C6",
                "107A0ED6B7E600DD32C398E5AA5942D7",
                "49AFCA3041A86A0D3C4801C542B37E50",
                "B3EEABB8EE11C2BE770B684D95219ECB");

        // testDeviceIds ends up holding the same four ids in the same order as testDevices.
        ArrayList<String> testDeviceIds = new ArrayList<String>();
        testDeviceIds.clear();
        if (testDevices != null) {
            testDeviceIds.addAll(testDevices);
        }
        // Only the fourth argument carries data from this method; the other four are -1 or null.
        p configuration = new p(-1, -1, null, testDeviceIds, null);
        f_2.u(configuration);

        // Arabic locales get the Cairo font through Calligraphy
        if (ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage()
                .equals(new Locale("ar").getLanguage())
                || Locale.getDefault().getLanguage().equals(new Locale("ar").getLanguage())) {
            // Reached when either the first system locale or the JVM default locale is Arabic.
            // Comparing against new Locale("ar").getLanguage() matches the form that Locale itself
            // normalizes to.
            CalligraphyConfig config = new CalligraphyConfig.Builder()
                    .setDefaultFontPath("alexbrush/CairoSemiBold.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build();
            // The interceptor only affects activities that wrap their base context with
            // ViewPumpContextWrapper, as MainActivity.attachBaseContext does.
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(config))
                    .build());
        }

        h2.k logLevel = h2.k.VERBOSE;
        h2.k visualLevel = h2.k.NONE;
        // Both static levels are set before h2.t is called below.
        h2.e = logLevel;
        h2.d = visualLevel;

        h2.g_2 builder = new h2.g_2(this, null);
        builder.e = h2.n.Notification;
        builder.d = true;
        // Objects.requireNonNull throws NullPointerException if h2.J is still null, so h2.J must
        // already hold a value before the builder replaces it.
        Objects.requireNonNull(h2.J);
        h2.J = builder;
        Context context = builder.a;
        // Clearing the field means the builder stored in h2.J keeps no reference to the
        // application context after this point.
        builder.a = null;
        try {
            // Any failure here lands in the catch, which only prints the stack trace, so startup
            // continues. This covers a missing package and a null metaData bundle when the
            // manifest declares no metadata.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            // the stored project number carries a four-character prefix
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                // Example: a 12-character value keeps its last 8 characters, while a value of 4
                // characters or fewer passes through unchanged.
                googleProjectNumber = googleProjectNumber.substring(4);
            }
            String appId = bundle.getString("onesignal_app_id");
            // h2.J.b and h2.J.c_4 are read from the builder installed just above.
            h2.t(context, googleProjectNumber, appId, h2.J.b, h2.J.c_4);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        String id = getPackageName();
        String name = getString(R.string.app_name);
        // The logo's resource id, as decimal text, is sent as the content type.
        String imageId = String.valueOf(R.drawable.ic_logo_chameleon);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, imageId);
        // Sends SELECT_CONTENT with the package name, the app name and the drawable id. This
        // happens on every process start.
        mFirebaseAnalytics.a.e(null, FirebaseAnalytics.Event.SELECT_CONTENT, bundle, false,
                true, null);

    }

}
