/*
 * View click handler that dismisses its DiscardDialog, closing only the dialog and leaving the
 * owning activity running.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public DismissClickListener(final DiscardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
