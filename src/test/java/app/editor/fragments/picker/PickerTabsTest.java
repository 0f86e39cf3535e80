/*
 * These Robolectric tests cover four picker tabs of EditPhotoActivity: the sticker pages, the
 * overlay sheets, the emoji grid and the media-store photo strip. Each test opens the activity
 * with openOnTab, taps cells with tap and reads the newest added image with lastImage. itemCount
 * and photoEditor.addedViews are the shared state checked after each tap. Native graphics mode is
 * set for the class, and the photo strip test switches to legacy mode.
 */
package app.editor.fragments.picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTabsTest {

    /**
     * TemporaryFolder gives photoStripAddsMediaStoreImage its files, and JUnit deletes them after
     * each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's media store: inserted rows are listed by queries. */
    public static class Media extends ContentProvider {
        /**
         * Rows are kept in insertion order, and every query lists all of them.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        /**
         * The URI, selection, arguments and sort order are ignored. A requested column missing
         * from a row is filled with null, since ContentValues.get returns null for absent keys.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * insert returns the URI it was given, not a row URI.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return uri; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static EditPhotoActivity openOnTab(int tab) {
        // This registers Media under the authority "media", so the activity's media-store queries
        // and inserts reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class);
        // expectedPackage is set to the test application's package name before setup runs
        // onCreate.
        controller.get().expectedPackage = RuntimeEnvironment.getApplication().getPackageName();
        EditPhotoActivity activity = controller.setup().visible().get();
        // The tab is selected after the activity is visible, and idle() lets the work queued by
        // the switch run.
        activity.imageTabLayout.getTabAt(tab).select();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static Bitmap lastImage(EditPhotoActivity activity) {
        // itemCount - 1 indexes the newest view, which assumes itemCount matches the size of
        // addedViews, and that view's image must hold a BitmapDrawable.
        View item = activity.photoEditor.addedViews.get(activity.itemCount - 1);
        return ((BitmapDrawable) ((ImageView) item.findViewById(R.id.imgPhotoEditorImage)).getDrawable()).getBitmap();
    }

    @Test
    public void stickerPagesAddTheirStickers() {
        EditPhotoActivity activity = openOnTab(1);
        StickerFragment stickers = (StickerFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // counts and first are indexed by page: 0 Stickers, 1 Hearts, 2 Rainbow, 3 Deco and 4
        // Firework, which is the order of StickerPagerAdapter.getItem.
        int[] counts = {56, 51, 20, 9, 11};
        int[] first = {R.drawable.sticker01, R.drawable.heart1, R.drawable.rainbow01, R.drawable.deco1, R.drawable.firework1};
        for (int page = 0; page < 5; page++) {
            // Passing false switches without smooth scrolling, so the page is current before
            // idle() runs.
            stickers.viewPager.setCurrentItem(page, false);
            idle();
            // FragmentPagerAdapter tags its pages as "android:switcher:" plus the pager id and the
            // position.
            Fragment fragment = stickers.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpagerSticker + ":" + page);
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerSticker);
            assertEquals(counts[page], list.getAdapter().getItemCount());
            tap(list, 0);
            // Items accumulate across pages, so after page p the editor holds p + 1 items.
            assertEquals(page + 1, activity.itemCount);
            Bitmap added = lastImage(activity);
            assertEquals(300, added.getWidth());
            // Pixel (1,1) of the added image must equal that of a fresh decode of the page's first
            // drawable, and every first sticker is 300 px wide.
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), first[page]).getPixel(1, 1), added.getPixel(1, 1));
        }
        RecyclerView list = stickers.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpagerSticker + ":4").getView().findViewById(R.id.recyclerSticker);
        tap(list, 1);
        tap(list, 2);
        // The five items plus one from tap(list, 1) give 6. The tap at position 2 adds nothing and
        // shows the max_item toast, so 6 items is the cap.
        assertEquals(6, activity.itemCount);
        assertEquals(activity.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayCategoriesOpenTheirSheets() {
        EditPhotoActivity activity = openOnTab(2);
        int[] ids = {R.id.ic_christmas, R.id.ic_emoticons, R.id.ic_fitness, R.id.ic_food, R.id.ic_geometry, R.id.ic_halloween, R.id.ic_love,
                R.id.ic_motivation, R.id.ic_native, R.id.ic_phrases, R.id.ic_sayings, R.id.ic_summer, R.id.ic_travel, R.id.ic_winter};
        // ids, sheets and counts are matched by index, so reordering one array needs the same
        // change in the other two.
        DialogFragment[] sheets = {activity.christmasDialog, activity.emojiStickerDialog, activity.fitnessStickerDialog, activity.foodDialog,
                activity.animalDialog, activity.partyDialog, activity.loveDialog, activity.sportDialog, activity.natureDialog,
                activity.specialDialog, activity.emojiDialog, activity.summerDialog, activity.travelDialog, activity.winterDialog};
        int[] counts = {31, 24, 15, 3, 3, 3, 3, 3, 3, 3, 40, 23, 3, 3};
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            idle();
            assertTrue(sheets[i].getDialog().isShowing());
            RecyclerView grid = sheets[i].getDialog().findViewById(R.id.rvEmoji);
            assertEquals(counts[i], grid.getAdapter().getItemCount());
            tap(grid, 0);
            assertEquals(1, activity.itemCount);
            colours.add(lastImage(activity).getPixel(1, 1));
            // The tap must leave the sheet no longer added. Undo must bring itemCount back down so
            // that the next pass again expects 1.
            assertFalse(sheets[i].isAdded());
            activity.findViewById(R.id.btnUndo).performClick();
        }
        // Fourteen distinct corner pixels show that each sheet added its own first sticker.
        assertEquals(14, colours.size());
    }

    @Test
    public void emojiGridAddsEmoji() {
        EditPhotoActivity activity = openOnTab(3);
        RecyclerView grid = activity.findViewById(R.id.recyclerEmoji);
        assertEquals(activity.getResources().getStringArray(R.array.photo_editor_emoji).length, grid.getAdapter().getItemCount());
        // The string is built from code point 0x1F600 with Character.toChars, which gives the
        // surrogate pair the first cell must show.
        String smile = new String(Character.toChars(0x1F600));
        assertEquals(smile, ((TextView) grid.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        tap(grid, 0);
        assertEquals(1, activity.itemCount);
        View item = activity.photoEditor.addedViews.get(0);
        assertEquals(smile, ((TextView) item.findViewById(R.id.tvPhotoEditorText)).getText().toString());
        // Emoji are added as text items, and their close button shows right away.
        assertEquals(View.VISIBLE, item.findViewById(R.id.imgPhotoEditorClose).getVisibility());
    }

    /**
     * This test overrides the class's native graphics mode with legacy mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void photoStripAddsMediaStoreImage() throws Exception {
        String[] paths = new String[2];
        for (int i = 0; i < 2; i++) {
            File file = tmp.newFile("p" + i + ".png");
            // Both files receive the bytes of the deco1 raw resource, so the strip has two
            // decodable images.
            try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.deco1)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            paths[i] = file.getPath();
        }
        EditPhotoActivity activity = openOnTab(0);
        for (String path : paths) {
            ContentValues values = new ContentValues();
            // Only _data and bucket_display_name are stored, and Media.query returns null for any
            // other column it is asked for.
            values.put("_data", path);
            values.put("bucket_display_name", "Camera");
            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Both rows exist before tab 4 is selected, so the strip finds them both.
        activity.imageTabLayout.getTabAt(4).select();
        idle();
        RecyclerView strip = activity.findViewById(R.id.recycler_photo);
        assertEquals(2, strip.getAdapter().getItemCount());
        int before = activity.itemCount;
        tap(strip, 1);
        assertEquals(before + 1, activity.itemCount);
        assertEquals(12, lastImage(activity).getWidth());
    }
}
