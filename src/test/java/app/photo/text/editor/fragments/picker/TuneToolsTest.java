/*
 * Checks that the Tune tab's controls act on an image item once it is selected. The editor is
 * opened through PickerTabsTest.openOnTab and given a 60×60 image. The image is selected by touch,
 * the selection is cleared by a background click, and the Tune tab (index 5) then brings the photo
 * tools back. The test then checks that rotation, transparency, a colour swatch and the colour
 * picker dialog all change that image's frmPhotoColor frame.
 */
package app.photo.text.editor.fragments.picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.editor.fragments.picker.PickerTabsTest;

@RunWith(RobolectricTestRunner.class)
public class TuneToolsTest {

    @Test
    public void photoToolsWorkOnSelectedImage() {
        EditPhotoActivity activity = PickerTabsTest.openOnTab(1);
        activity.addPhotoSticker(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        View image = activity.photoEditor.addedViews.get(0);
        // A down at (5,5) and an up at the same point land inside the 60×60 image, which acts as a
        // tap that selects it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
        }
        // A click on the editor background clears the selection, so the photo tools are hidden
        // until the Tune tab is picked.
        activity.photoEditorView.performClick();
        assertEquals(View.GONE, activity.photoToolsLayout.getVisibility());
        activity.imageTabLayout.getTabAt(5).select();
        // Runs the main-thread work that selecting the tab posts, so the visibility checks see its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.photoToolsLayout.getVisibility());
        assertEquals(View.GONE, activity.mainToolsLayout.getVisibility());

        View frame = image.findViewById(R.id.frmPhotoColor);
        ((SeekBar) activity.findViewById(R.id.seekbar_rotate)).setProgress(90);
        // Rotation progress is expected to equal degrees, so 90 on the bar gives 90° on the frame.
        assertEquals(90f, frame.getRotation(), 0.01f);
        ((SeekBar) activity.findViewById(R.id.seekbar_photo_transparency)).setProgress(51);
        // Progress 51 is expected to give an alpha of 0.2, which is 51 out of 255.
        assertEquals(0.2f, frame.getAlpha(), 0.01f);

        RecyclerView colours = activity.findViewById(R.id.recycler_color_photo);
        // The swatch at adapter position 2 must already be bound, or
        // findViewHolderForAdapterPosition returns null.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The swatch's colour is checked on the delegate of photoColorView, with the 0x66 alpha
        // expected in both this colour and the dialog's colour below.
        assertEquals(Color.parseColor("#66888888"), activity.photoColorView.getDelegate().color);
        activity.findViewById(R.id.btn_picker_color_photo).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's positive button before the new colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#66FF0000"), activity.photoColorView.getDelegate().color);
    }
}
