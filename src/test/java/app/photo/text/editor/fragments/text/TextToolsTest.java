/*
 * Checks that each page of the text tool pager changes the selected StrokeTextView. Before each
 * test the editor opens with one text item, and a tap on that item makes activity.textView point
 * at the item's own text view. Each test then reaches a page's views through the fragments list of
 * EditorPagerAdapter, indexed by position: 0 is font, 1 is format, 3 is highlight, 4 is shadow and
 * 5 is spacing. It clicks buttons or swatches, or sets seek bars, and reads the result back from
 * the text view.
 */
package app.photo.text.editor.fragments.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.Gravity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ColorAdapter;
import app.photo.text.editor.adapters.EditorPagerAdapter;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;
import com.brararel.ta3dilAliha.asmastore.photoeditor.StrokeTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

/** Each text tab acts on the selected text item. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /**
     * Rebuilt by selectText before every test, so no state carries over from one test to the next.
     */
    private EditPhotoActivity activity;
    /**
     * The text view of the selected item, which every test asserts on.
     */
    private StrokeTextView text;

    /** Opens the editor with one text item (addedViews.get(0)). */
    public static EditPhotoActivity openWithText() {
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class);
        // Has to be set on the activity before setup(); EditPhotoActivityTest shows that without
        // it the activity finishes during create.
        controller.get().expectedPackage = RuntimeEnvironment.getApplication().getPackageName();
        EditPhotoActivity activity = controller.setup().visible().get();
        // Adds a white "hello" item, which becomes addedViews.get(0).
        activity.photoEditor.addText("hello", Color.WHITE);
        return activity;
    }

    /** A finger down in the middle of the view at `down` and up 50 ms later. */
    public static void tap(View view, long down) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN is 0 and ACTION_UP is 1, so down + 50 * action puts the down at `down`
            // and the up 50 ms later, both at the centre of the view.
            MotionEvent event = MotionEvent.obtain(down, down + 50 * action, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to the pool once it has been dispatched.
            event.recycle();
        }
    }

    /** Taps the text item, so the text tools work on it. */
    @Before
    public void selectText() {
        activity = openWithText();
        View item = activity.photoEditor.addedViews.get(0);
        tap(item, SystemClock.uptimeMillis());
        // Lets the selection's posted work run before activity.textView is read.
        shadowOf(Looper.getMainLooper()).idle();
        text = activity.textView;
        // Proves that the tap selected this very item and not some other text view.
        assertSame(item.findViewById(R.id.tvPhotoEditorText), text);
    }

    /**
     * Returns the root view of the fragment at that pager position, so the fragment must already
     * have created its view.
     */
    private View page(int index) {
        return ((EditorPagerAdapter) activity.textPager.getAdapter()).fragments.get(index).getView();
    }

    /**
     * Clicks the bound row at `position` of the colour list `id` on that page, which works the
     * same way as a user tapping a swatch.
     */
    private void tapColor(View page, int id, int position) {
        ((RecyclerView) page.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void fontSetsAssetTypeface() {
        ((ViewGroup) page(0).findViewById(R.id.layoutFonts)).getChildAt(1).performClick();
        // A real Typeface does not expose its family name, so the Robolectric shadow is read to
        // check that the second font entry applied FONTS[1].
        ShadowLegacyTypeface typeface = Shadow.extract(text.getTypeface());
        assertEquals(TextFontFragment.FONTS[1], typeface.getFontDescription().getFamilyName());
    }

    @Test
    public void formatAlignsAndStyles() {
        View page = page(1);
        page.findViewById(R.id.btnAlignLeft).performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK ignores the vertical bits, so only the horizontal
        // alignment is compared.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        page.findViewById(R.id.btnAlignCenter).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The style is saved before right-align, to show that changing alignment leaves bold or
        // italic untouched.
        int style = text.getTypeface().getStyle();
        page.findViewById(R.id.btnAlignRight).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(style, text.getTypeface().getStyle());
        // Buttons and expected styles are paired by index, for example btnBold with Typeface.BOLD.
        int[] buttons = {R.id.btnBoldItalic, R.id.btnBold, R.id.btnItalic, R.id.btnNormal};
        int[] styles = {Typeface.BOLD_ITALIC, Typeface.BOLD, Typeface.ITALIC, Typeface.NORMAL};
        for (int i = 0; i < styles.length; i++) {
            page.findViewById(buttons[i]).performClick();
            assertEquals(styles[i], text.getTypeface().getStyle());
        }
        page.findViewById(R.id.btnAllCaps).performClick();
        assertTrue(text.isAllCaps());
        page.findViewById(R.id.btnNoCaps).performClick();
        assertFalse(text.isAllCaps());
    }

    @Test
    public void highlightSetsBackground() {
        tapColor(page(3), R.id.recycler_color_highlight, 5);
        // The highlight is expected to be a ColorDrawable background; any other drawable fails the
        // cast.
        assertEquals(ColorAdapter.COLORS[5], ((ColorDrawable) text.getBackground()).getColor());
    }

    @Test
    public void shadowSetsColorRadiusAndOffset() {
        View page = page(4);
        tapColor(page, R.id.recycler_color_shadow, 3);
        ((SeekBar) page.findViewById(R.id.sbShadowRadius)).setProgress(10);
        ((SeekBar) page.findViewById(R.id.sbShadowOffset)).setProgress(4);
        // One offset bar drives both shadow offsets, so progress 4 gives dx = dy = 4, while the
        // radius follows its own bar with progress 10 giving 10.
        assertEquals(ColorAdapter.COLORS[3], text.getShadowColor());
        assertEquals(10f, text.getShadowRadius(), 0f);
        assertEquals(4f, text.getShadowDx(), 0f);
        assertEquals(4f, text.getShadowDy(), 0f);
    }

    @Test
    public void spacingSetsLineAndLetterSpacing() {
        View page = page(5);
        ((SeekBar) page.findViewById(R.id.sbLineSpacing)).setProgress(12);
        ((SeekBar) page.findViewById(R.id.sbLetterSpacing)).setProgress(25);
        // Line spacing extra follows progress one to one, while letter spacing is progress divided
        // by 100, so 25 gives 0.25.
        assertEquals(12f, text.getLineSpacingExtra(), 0f);
        assertEquals(0.25f, text.getLetterSpacing(), 0.001f);
    }
}
