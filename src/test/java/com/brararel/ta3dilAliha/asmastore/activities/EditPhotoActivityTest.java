/*
 * Tests EditPhotoActivity end to end under Robolectric with native graphics. Activities are opened
 * through open(), which sets expectedPackage first; without it the activity finishes in create.
 * Images come from a file URI, a sample drawable extra, or a URL served by a local HttpServer, and
 * idleUntil polls until background loading posts its result. Other tests cover the tab rows, the
 * six-item cap, selecting, dragging and closing items, undo and redo, the discard dialog on back,
 * and banners. Static fill flags for the two banner views are reset after each test.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brararel.ta3dilAliha.asmastore.R;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.photo.model.Photo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActivityTest {

    /**
     * Holds the input PNG for the URI case and is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Both fill flags are static and bannersLoadIntoTheirContainers sets them, so they are
        // cleared here for the other tests.
        c.e.b.b.a.h_2.testFill = false;
        com.facebook.ads.AdView.testFill = false;
    }

    private EditPhotoActivity open(Intent intent) {
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class, intent);
        // Matching the app's own package is what keeps the activity from finishing during create.
        controller.get().expectedPackage = RuntimeEnvironment.getApplication().getPackageName();
        return controller.setup().visible().get();
    }

    /**
     * Runs up to 300 rounds, each advancing the looper clock by 20 ms and sleeping 10 ms of real
     * time, which allows about 3 s for background threads to post their results; the final assert
     * fails if the condition never becomes true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static byte[] png() {
        // A 40×30 solid red image gives a small valid PNG; PNG is lossless, so the quality value
        // of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.tvPhotoEditorText)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same, and the events are not recycled.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void click(EditPhotoActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void foreignPackageFinishes() {
        // No intent and no expectedPackage, so the activity must finish during create.
        assertTrue(Robolectric.buildActivity(EditPhotoActivity.class).create().get().isFinishing());
    }

    @Test
    public void opensUriSampleAndRemotePicture() throws Exception {
        File file = tmp.newFile("in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png());
        }
        // One intent carries a file URI and the other a drawable id under SampleBackground; after
        // either loads, the source has a drawable and there is one item.
        Intent[] intents = {new Intent().setData(Uri.fromFile(file)), new Intent().putExtra("SampleBackground", R.drawable.ic_tune)};
        for (Intent intent : intents) {
            EditPhotoActivity activity = open(intent);
            idleUntil(() -> activity.photoEditorView.getSource().getDrawable() != null);
            assertEquals(1, activity.itemCount);
        }

        byte[] body = png();
        // Port 0 lets the OS choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            // The declared length equals the body, so the response is complete once the exchange
            // closes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Photo photo = new Photo();
            photo.urls = new Photo.Urls();
            photo.urls.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png";
            EditPhotoActivity activity = open(new Intent().putExtra("IMAGE", photo));
            // While the download runs, the loading view shows, finish, undo and redo are not
            // clickable, and there are no items; once it is gone all of these change.
            assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
            assertFalse(activity.finishButton.isClickable() || activity.undoButton.isClickable() || activity.redoButton.isClickable());
            assertEquals(0, activity.itemCount);
            idleUntil(() -> activity.loadingView.getVisibility() == View.GONE);
            assertNotNull(activity.photoEditorView.getSource().getDrawable());
            // After the remote load, the first item is the default double_tap text.
            assertEquals(activity.getString(R.string.double_tap), text(activity.photoEditor.addedViews.get(0)));
            assertTrue(activity.finishButton.isClickable() && activity.undoButton.isClickable() && activity.redoButton.isClickable());
        } finally {
            // Stopped in finally so the server closes even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void tabsAndAddTab() {
        EditPhotoActivity activity = open(null);
        String[][] titles = {{"Font", "Format", "Color", "Highlight", "Shadow", "Spacing"},
                {"Add", "Sticker", "Overlays", "Emoji", "Photos", "Tune"}};
        // The image row's tab title reads "Photos" while its custom view label reads "Photo"; the
        // text row uses the same strings for both.
        String[][] labels = {titles[0], {"Add", "Sticker", "Overlays", "Emoji", "Photo", "Tune"}};
        TabLayout[] rows = {activity.textTabLayout, activity.imageTabLayout};
        for (int row = 0; row < 2; row++) {
            assertEquals(6, rows[row].getTabCount());
            for (int i = 0; i < 6; i++) {
                TabLayout.Tab tab = rows[row].getTabAt(i);
                assertEquals(titles[row][i], tab.getText().toString());
                assertEquals(labels[row][i], ((TextView) tab.getCustomView()).getText().toString());
            }
        }
        // Selecting Add adds a text item. Tab 1 is picked first so that the first selection of tab
        // 0 is a change, and each reselect below adds one more, reaching 6.
        activity.imageTabLayout.getTabAt(1).select();
        activity.imageTabLayout.getTabAt(0).select();
        assertEquals(1, activity.itemCount);
        assertEquals(activity.getString(R.string.double_tap), text(activity.photoEditor.addedViews.get(0)));
        for (int i = 0; i < 5; i++) {
            activity.imageTabLayout.getTabAt(0).select();
        }
        assertEquals(6, activity.itemCount);
        // A seventh add is refused: the count stays at 6 and the max_item toast shows.
        activity.imageTabLayout.getTabAt(0).select();
        assertEquals(6, activity.itemCount);
        assertEquals(activity.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemsAddSelectMoveCloseAndPhotoTap() {
        EditPhotoActivity activity = open(null);
        click(activity, R.id.btnAddText_toolbar);
        activity.addPhotoSticker(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        assertEquals(2, activity.itemCount);
        for (int i = 0; i < 4; i++) {
            click(activity, R.id.btnAddText_toolbar);
        }
        activity.addPhotoSticker(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        // One text, the 600×300 sticker and four more texts make six, so the last sticker is
        // refused.
        assertEquals(6, activity.itemCount);
        assertEquals(activity.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());

        // Index 1 is the 600×300 sticker added second.
        View image = activity.photoEditor.addedViews.get(1);
        touch(image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(image, MotionEvent.ACTION_UP, 5, 5);
        assertSame(image.findViewById(R.id.frmPhotoColor), activity.photoColorView);
        assertEquals(View.VISIBLE, activity.photoToolsLayout.getVisibility());
        assertEquals(View.GONE, activity.mainToolsLayout.getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        // A drag from (5,5) to (35,25) moves the item by (35−5, 25−5) = (30, 20).
        touch(image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(image, MotionEvent.ACTION_MOVE, 35, 25);
        touch(image, MotionEvent.ACTION_UP, 35, 25);
        assertEquals(30f, image.getTranslationX(), 0.01f);
        assertEquals(20f, image.getTranslationY(), 0.01f);

        View text = activity.photoEditor.addedViews.get(0);
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        touch(text, MotionEvent.ACTION_UP, 5, 5);
        assertSame(text.findViewById(R.id.tvPhotoEditorText), activity.textView);
        assertEquals(View.VISIBLE, activity.textToolsLayout.getVisibility());
        // Selecting the text item hides the image's close button, so only the selected item shows
        // one.
        assertEquals(View.GONE, image.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        // A click on the background clears the selection and brings the main tools back.
        activity.photoEditorView.performClick();
        assertEquals(View.VISIBLE, activity.mainToolsLayout.getVisibility());
        assertEquals(View.GONE, activity.textToolsLayout.getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        // Closing the image detaches it and drops the count from 6 to 5.
        image.findViewById(R.id.imgPhotoEditorClose).performClick();
        assertEquals(5, activity.itemCount);
        assertNull(image.getParent());
    }

    @Test
    public void undoAndRedo() {
        EditPhotoActivity activity = open(null);
        // With an empty history, undo and redo do nothing.
        click(activity, R.id.btnUndo);
        click(activity, R.id.btnRedo);
        assertEquals(0, activity.itemCount);
        click(activity, R.id.btnAddText_toolbar);
        click(activity, R.id.btnAddText_toolbar);
        View last = activity.photoEditor.addedViews.get(1);
        click(activity, R.id.btnUndo);
        assertEquals(1, activity.itemCount);
        assertNull(last.getParent());
        click(activity, R.id.btnRedo);
        assertEquals(2, activity.itemCount);
        // Redo puts the same view object back under photoEditorView.
        assertSame(activity.photoEditorView, last.getParent());
        // Nothing is left to redo, so the count stays at 2.
        click(activity, R.id.btnRedo);
        assertEquals(2, activity.itemCount);
    }

    @Test
    public void backAndDiscard() {
        EditPhotoActivity activity = open(null);
        activity.onBackPressed();
        // Keep closes the dialog and leaves the activity open, while discard finishes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_keep).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_discard).performClick();
        assertTrue(activity.isFinishing());

        EditPhotoActivity other = open(null);
        // The toolbar back button opens the same discardDialog as onBackPressed.
        click(other, R.id.btnBack);
        assertTrue(other.discardDialog.isShowing());
        other.discardDialog.findViewById(R.id.tv_discard).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void bannersLoadIntoTheirContainers() {
        c.e.b.b.a.h_2.testFill = true;
        com.facebook.ads.AdView.testFill = true;
        EditPhotoActivity activity = open(null);
        ViewGroup admob = activity.findViewById(R.id.admob_banner);
        ViewGroup fb = activity.findViewById(R.id.fb_banner);
        // With fill on, each container's first child must be its banner view, and that banner must
        // hold exactly one child.
        assertTrue(admob.getChildAt(0) instanceof c.e.b.b.a.h_2);
        assertEquals(1, ((ViewGroup) admob.getChildAt(0)).getChildCount());
        assertTrue(fb.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, ((ViewGroup) fb.getChildAt(0)).getChildCount());
    }
}
