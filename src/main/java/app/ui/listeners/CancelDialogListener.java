/*
 * Closes the dialog by cancelling it when one of its buttons is pressed; the activity passed to
 * the constructor is not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
