/*
 * onCreate builds an l object for this activity and passes the unit id string to its c. It then
 * passes a SplashAdListener holding both the activity and that object to its b. Finally it passes
 * the result of new e_2.a_2().a() to its a.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brararel.ta3dilAliha.asmastore.R;

import app.ui.listeners.SplashAdListener;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Launcher screen: shows the logo while an interstitial loads. SplashAdListener shows the ad when
 * it loads and goes on to MainActivity when it is closed or fails to load.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        c.e.b.b.a.l interstitialAd = new c.e.b.b.a.l(this);
        interstitialAd.c("YOUR_ADMOB_SPLASH_INTERSTITIAL_UNIT_ID");
        // The listener is attached before a is called.
        interstitialAd.b(new SplashAdListener(this, interstitialAd));
        interstitialAd.a(new c.e.b.b.a.e_2.a_2().a());
    }
}
