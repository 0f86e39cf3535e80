/*
 * Confirmation dialog with two choices. The discard label finishes the owning activity, while the
 * keep label only dismisses the dialog and leaves the activity running.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brararel.ta3dilAliha.asmastore.R;

public class DiscardDialog extends Dialog {

    public TextView discardButton;
    public TextView keepButton;
    /**
     * Kept so that FinishClickListener can reach the activity to finish it.
     */
    public Activity activity;

    public DiscardDialog(final Activity activity) {
        super(activity);
        this.activity = activity;
        this.setContentView(R.layout.discard_dialog);
        this.discardButton = this.findViewById(R.id.tv_discard);
        this.keepButton = this.findViewById(R.id.tv_keep);
        // Tapping outside cancels only the dialog and never finishes the activity.
        this.setCanceledOnTouchOutside(true);
        this.discardButton.setOnClickListener(new FinishClickListener(this));
        this.keepButton.setOnClickListener(new DismissClickListener(this));
    }
}
