/*
 * When a dialog in the photo editor is dismissed, hides the soft keyboard from the focused view.
 * Then, if the main tools layout is visible, it selects the image tab at index 1.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.tabs.TabLayout;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import java.util.Objects;

public final class EditPhotoDismissListener implements DialogInterface.OnDismissListener {

    public final EditPhotoActivity activity;

    public EditPhotoDismissListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        View viewToken = this.activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so this step is
        // skipped; the flag 0 adds no extra hide conditions.
        if (viewToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = viewToken.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        // With the main tools showing, image tab 1 is selected; requireNonNull fails fast if that
        // tab is absent.
        if (this.activity.mainToolsLayout != null && this.activity.mainToolsLayout.getVisibility() == View.VISIBLE) {
            TabLayout.Tab tab = this.activity.imageTabLayout.getTabAt(1);
            Objects.requireNonNull(tab);
            tab.select();
        }
    }
}
