/*
 * These Robolectric tests open EditPhotoActivity with one text item through TextToolsTest and
 * double-tap it to get the TextDialog. They check editing, the soft keyboard, and moving between
 * the dialog and the QUOTES list. The activity and item fields are filled only by doubleTapText,
 * so every test calls it first. Each action is followed by idle(), which runs whatever the main
 * looper has queued, and the asserts depend on that work.
 */
package app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.fragments.QuotesFragment;
import app.photo.text.editor.fragments.text.TextToolsTest;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    private EditPhotoActivity activity;
    private View item;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor with one text item and double-taps it. */
    private TextDialog doubleTapText() {
        activity = TextToolsTest.openWithText();
        item = activity.photoEditor.addedViews.get(0);
        // Both taps share the base time t, and the second comes 150 ms later, close enough to be
        // read as a double tap.
        long t = SystemClock.uptimeMillis();
        TextToolsTest.tap(item, t);
        idle();
        TextToolsTest.tap(item, t + 150);
        idle();
        // getLatestDialog returns the dialog shown last, which must be the TextDialog for the cast
        // to hold.
        return (TextDialog) ShadowDialog.getLatestDialog();
    }

    private QuotesFragment openQuotes(TextDialog dialog) {
        dialog.findViewById(R.id.btnQuotes).performClick();
        idle();
        // The dialog must not be showing while the QUOTES fragment is up, and the tests then
        // expect it to show again after going back.
        assertFalse(dialog.isShowing());
        return (QuotesFragment) activity.getSupportFragmentManager().findFragmentByTag("QUOTES");
    }

    @Test
    public void doubleTapEditsTheText() {
        TextDialog dialog = doubleTapText();
        assertTrue(dialog.isShowing());
        assertEquals("hello", dialog.textView.getText().toString());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        // Opening the dialog must also raise the soft keyboard through the InputMethodManager.
        assertTrue(shadowOf(imm).isSoftInputVisible());

        dialog.textView.setText("bye");
        // Done copies the dialog's text into the item's tvPhotoEditorText and closes both the
        // dialog and its EDIT fragment.
        dialog.findViewById(R.id.btnDoneText).performClick();
        idle();
        assertEquals("bye", ((TextView) item.findViewById(R.id.tvPhotoEditorText)).getText().toString());
        assertFalse(dialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EDIT"));
        assertEquals(View.VISIBLE, activity.mainToolsLayout.getVisibility());
        assertEquals(1, activity.imageTabLayout.getSelectedTabPosition());
    }

    @Test
    public void quotesListFillsTheDialogAndGoesBack() {
        TextDialog dialog = doubleTapText();
        QuotesFragment quotes = openQuotes(dialog);
        RecyclerView list = quotes.getView().findViewById(R.id.recyclerQuotes);
        assertEquals(90, list.getAdapter().getItemCount());
        // The system back (QUOTES branch) returns to the dialog.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QUOTES"));
        assertTrue(dialog.isShowing());
        // So does the list's own back button.
        openQuotes(dialog).backButton.performClick();
        idle();
        assertTrue(dialog.isShowing());
        // Tapping a quote puts it into the dialog and closes the list.
        list = openQuotes(dialog).quotesList;
        // A fresh openQuotes is needed because the earlier QUOTES fragment was removed. Position 2
        // is the third quote, so it maps to R.string.quotes3.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(activity.getString(R.string.quotes3), dialog.textView.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QUOTES"));
        assertTrue(dialog.isShowing());
        // The system back with the dialog open (EDIT branch) closes it.
        dialog.onBackPressed();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EDIT"));
    }
}
