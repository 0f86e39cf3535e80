/*
 * Runs EditPhotoActivity's finish button end to end and then ShareActivity on its own.
 * saveWithPermission writes a blue 60 by 40 PNG and opens the editor on it. It waits until the
 * picture has loaded, presses finish, and inspects the TextPhoto folder on external storage and
 * the next started intent. The tests then decode the saved JPEG or check that it is empty. The
 * share test prepares a JPEG in TextPhoto, records slide image requests instead of loading them,
 * and follows the share button into a chooser.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.brararel.ta3dilAliha.asmastore.R;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ss.com.bannerslider.Slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {

    /**
     * Returns the first saved file; in both branches exactly one file is expected in TextPhoto.
     */
    private File saveWithPermission(boolean granted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is either granted or explicitly denied, so one helper covers both
        // outcomes.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        else shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent(app, EditPhotoActivity.class).setData(Uri.fromFile(picture)));
        controller.get().expectedPackage = app.getPackageName();
        EditPhotoActivity editor = controller.setup().visible().get();
        // The editor loads its source asynchronously: this polls up to 300 times with 10 ms
        // sleeps, about 3 seconds, idling the main looper each round until the view has a
        // drawable.
        for (int i = 0; i < 300 && editor.photoEditorView.getSource().getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        editor.findViewById(R.id.btnFinish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "TextPhoto").listFiles();
        assertEquals(1, saved.length);
        // The name is MI_, eight digits, an underscore, four digits and .jpg.
        assertTrue(saved[0].getName().matches("MI_\\d{8}_\\d{4}\\.jpg"));
        Intent share = shadowOf(editor).getNextStartedActivity();
        if (granted) {
            assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
            assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("path"));
            // a second save keeps the first picture
            editor.findViewById(R.id.btnFinish).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String second = shadowOf(editor).getNextStartedActivity().getStringExtra("path");
            // A second save may produce the same stamped name, so the pattern allows an _1 suffix;
            // the path must still differ so the first picture isn't overwritten.
            assertTrue(second.matches(".*/MI_\\d{8}_\\d{4}(_1)?\\.jpg") && !second.equals(saved[0].getAbsolutePath()));
        } else {
            assertNull(share);
        }
        return saved[0];
    }

    @Test
    public void finishSavesAJpegAndOpensTheShareScreen() throws Exception {
        File saved = saveWithPermission(true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap decoded = BitmapFactory.decodeFile(saved.getAbsolutePath(), options);
        assertNotNull(decoded);
        assertEquals("image/jpeg", options.outMimeType);
        // the picture's blue shows above the hint text item in the middle
        int pixel = decoded.getPixel(decoded.getWidth() / 2, decoded.getHeight() / 4);
        // Sampled at the centre column, a quarter of the way down; blue above 200 with red below
        // 60 leaves room for JPEG loss.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    @Test
    public void finishWithoutPermissionWritesNothing() throws Exception {
        // Without permission the one file exists but holds zero bytes.
        assertEquals(0, saveWithPermission(false).length());
    }

    @Test
    public void shareScreenShowsThePictureSharesItAndShowsTheSlides() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Placed under TextPhoto so the share screen can hand it out through the app's
        // FileProvider.
        File picture = new File(Environment.getExternalStorageDirectory(), "TextPhoto/MI_01012026_1200.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the slides' images are recorded instead of fetched
        List<String> requested = new ArrayList<>();
        Slider.m = (url, imageView) -> requested.add(url);
        // FileProvider caches its roots statically, i.e. an earlier test's directories
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra("path", picture.getAbsolutePath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The share screen shows the file itself, decoded at its 30 pixel width.
        assertEquals(30, ((android.graphics.drawable.BitmapDrawable) ((ImageView) share.findViewById(R.id.imgShare)).getDrawable()).getBitmap().getWidth());
        Slider slider = share.findViewById(R.id.banner_slider);
        // Three slides, each asking for exactly one image URL.
        assertEquals(3, slider.slides.size());
        assertEquals(3, requested.size());

        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's FileProvider, not a file URI, and its path
        // still ends with the TextPhoto file name.
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("TextPhoto/MI_01012026_1200.jpg"));
    }
}
