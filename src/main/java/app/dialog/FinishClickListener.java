/*
 * View click handler that finishes the activity held by its DiscardDialog, rather than only
 * closing the dialog.
 */
package app.dialog;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public FinishClickListener(final DiscardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.activity.finish();
    }
}
