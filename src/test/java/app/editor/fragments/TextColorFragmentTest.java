/*
 * One Robolectric test selects the editor's text item with a single tap and drives the text colour
 * page in three ways: a preset swatch, the colour picker dialog and the alpha seek bar. Each
 * result is checked on activity.textView's current colour.
 */
package app.editor.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.editor.adapters.ColorAdapter;
import app.photo.text.editor.adapters.EditorPagerAdapter;
import app.photo.text.editor.fragments.text.TextToolsTest;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextColorFragmentTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetPickerAndAlphaColorTheText() {
        EditPhotoActivity activity = TextToolsTest.openWithText();
        long t = SystemClock.uptimeMillis();
        TextToolsTest.tap(activity.photoEditor.addedViews.get(0), t);
        idle();
        // The colour page is index 2 of EditorPagerAdapter's fragments list, and it is reached
        // only after the tap has been idled.
        TextColorFragment fragment = (TextColorFragment) ((EditorPagerAdapter) activity.textPager.getAdapter()).fragments.get(2);

        // Preset swatch.
        fragment.colorList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(ColorAdapter.COLORS[3], activity.textView.getCurrentTextColor());

        // Picker: choose the dot at the bottom of the ring (a quarter of the 12 hues), then OK.
        fragment.pickerButton.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View picker = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The event goes straight to ACTION_UP at the picker's horizontal centre and 90% of its
        // height. The 12 hues are 30 degrees apart, so three steps give hue 90, which is the green
        // checked below.
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, picker.getWidth() / 2f, picker.getHeight() * 0.9f, 0);
        picker.dispatchTouchEvent(up);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int green = Color.HSVToColor(new float[]{90f, 1f, 1f});
        assertEquals(green, activity.textView.getCurrentTextColor());
        // After OK, the picker button's delegate holds the chosen colour in selectedIndex and the
        // icChecked colour in color.
        assertEquals(green, fragment.pickerButton.getDelegate().selectedIndex);
        assertEquals(ContextCompat.getColor(activity, R.color.icChecked), fragment.pickerButton.getDelegate().color);

        // Alpha bar.
        fragment.alphaSeekBar.setProgress(128);
        assertEquals(128, activity.alpha);
        // Progress 128 sets both activity.alpha and the text colour's alpha channel to 128.
        assertEquals(128, Color.alpha(activity.textView.getCurrentTextColor()));
    }
}
