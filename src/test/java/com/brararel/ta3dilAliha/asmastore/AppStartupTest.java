/*
 * Checks the app's start-up state with Robolectric. It checks what MyApplication leaves behind:
 * the ad helper's interstitial, the slider's image loader, two placeholder ids and the last
 * analytics event. It also checks that the Arabic locale gets the Cairo asset font. Splash must
 * always end at MainActivity and finish, whether or not the ad fill flag is set. The static fill
 * flag is cleared after each test.
 */
package com.brararel.ta3dilAliha.asmastore;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;
import com.brararel.ta3dilAliha.asmastore.activities.SplashActivity;
import com.brararel.ta3dilAliha.asmastore.activities.ThankYouActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads.AdMobHelper;
import app.ui.listeners.SliderImageLoader;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import ss.com.bannerslider.Slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    /**
     * testFill is static, so it is reset after each test to keep one test's fill from leaking into
     * the next.
     */
    @After
    public void resetAds() {
        c.e.b.b.a.l.testFill = false;
    }

    @Test
    public void applicationStartRunsToItsEnd() {
        // Robolectric creates the application before the test body runs, so the assertions below
        // read the state left by its start-up.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertNotNull(AdMobHelper.interstitialAd);
        assertTrue(Slider.m instanceof SliderImageLoader);
        assertEquals("YOUR_ONESIGNAL_APP_ID", c.i.h2.appId);
        assertEquals("YOUR_GOOGLE_PROJECT_NUMBER", c.i.h2.projectNumber);
        // Only the newest recorded event is checked; events logged earlier are ignored.
        Bundle event = FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1).second;
        assertEquals("select_content", FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1).first);
        assertEquals(app.getPackageName(), event.getString(FirebaseAnalytics.Param.ITEM_ID));
        assertEquals(app.getString(R.string.app_name), event.getString(FirebaseAnalytics.Param.ITEM_NAME));
        // The content type is the logo drawable's resource id written as a decimal string.
        assertEquals(String.valueOf(R.drawable.ic_logo_chameleon), event.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicLocaleGetsTheCairoFont() {
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // The first child of the content frame is cast to TextView, so this screen's root view has
        // to be a TextView.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The identity check relies on TypefaceUtils.load returning the same cached instance for
        // the same asset path.
        assertSame(TypefaceUtils.load(screen.getAssets(), "alexbrush/CairoSemiBold.ttf"), text.getTypeface());
    }

    @Test
    public void splashGoesToMainWhenNoAdFills() {
        assertGoesToMain(Robolectric.buildActivity(SplashActivity.class).setup());
    }

    @Test
    public void splashShowsLoadedAdThenGoesToMain() {
        // With fill on, splash goes through its ad path and still has to reach MainActivity.
        c.e.b.b.a.l.testFill = true;
        assertGoesToMain(Robolectric.buildActivity(SplashActivity.class).setup());
    }

    /**
     * Drains the main looper so that posted navigation runs, then expects MainActivity as the next
     * start and the splash finishing.
     */
    private static void assertGoesToMain(ActivityController<SplashActivity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
