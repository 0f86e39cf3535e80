/*
 * Runnable that asks the input-method service to show the soft keyboard for a TextDialog's text
 * view. The EditPhotoActivity serves only as the context for looking up that service.
 * SHOW_IMPLICIT marks the request as one the user did not make explicitly.
 */
package app.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import java.util.Objects;

public final class KeyboardShowRunnable implements Runnable {
    public final TextDialog fragment;
    public final EditPhotoActivity activity;

    public KeyboardShowRunnable(final TextDialog fragment, final EditPhotoActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throws on a null fragment.
        Objects.requireNonNull(fragment);
        ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(fragment.textView, InputMethodManager.SHOW_IMPLICIT);
    }

}
