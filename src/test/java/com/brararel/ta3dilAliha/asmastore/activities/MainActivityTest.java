/*
 * Drives MainActivity under Robolectric through its startup gate, its ad slots, the permission
 * flow, camera and gallery capture through crop into the editor, the store links and back
 * navigation. Each test builds the screen with open, which can grant the permissions first and
 * always sets the expected package name before setup. Hand-offs to other screens are checked by
 * reading the next started intent from the shadow activity. Results are fed back with
 * receiveResult or onActivityResult. Static fill flags that a test turns on are reset in tearDown
 * so they don't reach later tests.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.brararel.ta3dilAliha.asmastore.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.DexterActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;

import app.ads.AdMobHelper;
import app.ads.FacebookAds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Granted together by open(true); with none granted, opening starts Dexter's permission
     * request screen instead, as permanentDenialOpensSettingsDialog shows.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Statics survive between tests in one run, so a fill flag or a cached Facebook interstitial
     * left over here would change what the next test sees, such as a gallery click that shows an
     * ad first.
     */
    @After
    public void tearDown() {
        c.e.b.b.a.d_2.testFill = false;
        c.e.b.b.a.l.testFill = false;
        com.facebook.ads.InterstitialAd.testFill = false;
        FacebookAds.interstitialAd = null;
    }

    /**
     * expectedPackageName is set on the instance before setup runs onCreate, because without it
     * the activity finishes at once (otherPackageFinishesAtOnce); setup returns the activity
     * created, started and resumed.
     */
    private MainActivity open(boolean granted) {
        if (granted) shadowOf(app).grantPermissions(ALL);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().expectedPackageName = app.getPackageName();
        return controller.setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Registers a made-up handler for this intent with the shadow package manager, so lookups for
     * the camera or the web fallback find an app to start.
     */
    private void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Runs the crop screen on the crop request and hands its result back to MainActivity. */
    private void crop(MainActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        // Only create() runs on the real UCropActivity; whatever result it has set by then, the
        // cropped output or an error, is delivered back to MainActivity as the crop screen's
        // answer.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, request.intent).create().get();
        shadow.receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * Writes a real, decodable 30 by 20 PNG and returns the same file; the width 30 is what the
     * camera test later checks after cropping.
     */
    private File picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void otherPackageFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(MainActivity.class).create().get().isFinishing());
    }

    @Test
    public void openingWithNoFillHidesShimmer() {
        MainActivity activity = open(true);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, activity.findViewById(R.id.ads_admob).getVisibility());
        assertTrue(activity.findViewById(R.id.btn_camera).isShown());
    }

    @Test
    public void deliveredNativeAdShowsInCard() {
        // With this fill flag set, opening the screen hides the shimmer, shows the ads_admob card
        // and fills its primary text view.
        c.e.b.b.a.d_2.testFill = true;
        MainActivity activity = open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads_admob).getVisibility());
        assertEquals("Test ad", ((TextView) activity.findViewById(R.id.primary)).getText().toString());
    }

    @Test
    public void permanentDenialOpensSettingsDialog() {
        // Nothing granted, so the first started intent is Dexter's request activity rather than
        // anything of MainActivity's own.
        MainActivity activity = open(false);
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity asker = Robolectric.buildActivity(DexterActivity.class, dexter).create().get();
        String[] asked = shadowOf(asker).getLastRequestedPermission().requestedPermissions;
        // Every asked permission is answered DENIED (42 is only the request code passed along),
        // which leads MainActivity to show its dialog.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        asker.onRequestPermissionsResult(42, asked, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog click's follow-up work is posted, so the main looper must run before the
        // started intent can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 101 with the app-details settings action and a package: URI for this app
        // opens its settings page.
        assertEquals(101, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
    }

    @Test
    public void cameraCaptureGoesThroughCropToEditor() throws Exception {
        handle(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        // FileProvider caches its roots statically, i.e. an earlier test's directories
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        MainActivity activity = open(true);
        click(activity, R.id.btn_camera);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // 111 is the capture request code; EXTRA_OUTPUT is a content URI from the app's
        // FileProvider, pointing at the file whose path the activity keeps in photoPath.
        assertEquals(111, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.brararel.ta3dilAliha.asmastore.fileprovider", output.getAuthority());
        // The test stands in for the camera by writing the picture to photoPath itself.
        picture(new File(activity.photoPath));
        // the system recreates the screen from its saved state while the camera is open
        Bundle state = new Bundle();
        // onActivityResult below gets a null intent, so the restored instance has only photoPath
        // to find the picture; it must carry that path through the saved Bundle or the crop gets
        // no image.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class);
        restored.get().expectedPackageName = app.getPackageName();
        activity = restored.setup(state).get();
        activity.onActivityResult(111, Activity.RESULT_OK, null);
        crop(activity);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets a file URI of the cropped image; width 30 matches the 30 by 20 source.
        Bitmap cropped = BitmapFactory.decodeFile(editor.getData().getPath());
        assertEquals(30, cropped.getWidth());
    }

    @Test
    public void cropErrorShowsItsMessage() {
        MainActivity activity = open(true);
        // Cropping a file that doesn't exist makes the crop screen return an error whose message
        // names the file, and MainActivity shows it as a toast.
        activity.cropImage(Uri.fromFile(new File(app.getCacheDir(), "missing.jpg")));
        crop(activity);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.jpg"));
    }

    @Test
    public void galleryPickGoesToCrop() throws Exception {
        MainActivity activity = open(true);
        click(activity, R.id.btn_galery);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the gallery pick; the picked file's URI comes back as the result data
        // and goes on to crop and then the editor.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.fromFile(picture(new File(app.getCacheDir(), "picked.png")));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop(activity);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertNotNull(BitmapFactory.decodeFile(editor.getData().getPath()));
    }

    @Test
    public void galleryResultWithoutDataToasts() {
        MainActivity activity = open(true);
        // A RESULT_OK for galleryRequestCode with null data must end in a toast, not a crash.
        activity.onActivityResult(activity.galleryRequestCode, Activity.RESULT_OK, null);
        assertEquals("Cannot retrieve selected image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedInterstitialShowsThenAsksStorage() {
        // With this fill flag set, the field checked below is true once the screen opens and false
        // after the gallery click, and the gallery pick with code 1 still starts.
        c.e.b.b.a.l.testFill = true;
        MainActivity activity = open(true);
        c.e.b.b.i.a.fl2 loaded = AdMobHelper.interstitialAd.a.e;
        assertTrue(loaded.a);
        click(activity, R.id.btn_galery);
        assertFalse(loaded.a);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void everyDismissedFacebookInterstitialAsksStorage() {
        com.facebook.ads.InterstitialAd.testFill = true;
        // Clearing the static ad makes open load a fresh one with the fill flag on.
        FacebookAds.interstitialAd = null;
        MainActivity activity = open(true);
        // Two rounds show the gallery pick follows each dismissed interstitial and that
        // interstitialAd is loaded again each time, not only for the first click.
        for (int shown = 0; shown < 2; shown++) {
            assertTrue(FacebookAds.interstitialAd.isAdLoaded());
            click(activity, R.id.btn_galery);
            assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        }
    }

    @Test
    public void samplesStartSampleActivity() {
        MainActivity activity = open(true);
        // All three controls lead to SampleActivity.
        for (int id : new int[]{R.id.btn_sample, R.id.add_icon, R.id.ic_pluses}) {
            click(activity, id);
            assertEquals(SampleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void storeLinksOpen() {
        MainActivity activity = open(true);
        // The share text must end with this store page, and the rate button opens it directly.
        String page = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        click(activity, R.id.btnShareApp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(page));
        // icon_store opens a market search built from the store_name string.
        String market = "market://search?q=pub:" + activity.getString(R.string.store_name);
        click(activity, R.id.icon_store);
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.btnRate);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.policy_text);
        assertEquals("https://policy.example/home", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingStoreAppsFallBack() {
        MainActivity activity = open(true);
        // checkActivities(true) makes starting an intent with no handler fail; only the web
        // developer page is registered, so more_app opens that page, while like_icon has no
        // handler at all and shows the toast.
        shadowOf(app).checkActivities(true);
        String web = "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.store_name);
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        click(activity, R.id.more_app);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.like_icon);
        assertEquals("Couldn't find PlayStore on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensThankYou() {
        MainActivity activity = open(true);
        // Back starts ThankYouActivity and finishes this screen.
        activity.onBackPressed();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
