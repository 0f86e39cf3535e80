package app.ui.listeners;

import android.content.Intent;

import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;
import com.brararel.ta3dilAliha.asmastore.activities.SplashActivity;

public class SplashAdListener extends c.e.b.b.a.c_2 {

    public final c.e.b.b.a.l interstitialLoader;
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity activity, c.e.b.b.a.l interstitialLoader) {
        this.splashActivity = activity;
        this.interstitialLoader = interstitialLoader;
    }

    @Override
    public void I() {
        interstitialLoader.e();
    }

    @Override
    public void n() {
        Intent priIntent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(priIntent);
        // finish removes the splash from the back stack, so Back from the main screen does not
        // return to it.
        splashActivity.finish();
    }

    @Override
    public void w(c.e.b.b.a.m adError) {
        Intent secLevelInte = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(secLevelInte);
        splashActivity.finish();
    }
}
