/*
 * After a permission check, shows a dialog when any permission was permanently denied. The dialog
 * offers to open the app's settings page or to cancel.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import java.util.List;

public class PermanentDenialListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public PermanentDenialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // The settings page is where permanently denied permissions can still be granted,
            // since the system prompt will no longer appear for them.
            builder.setPositiveButton("GOTO SETTINGS", new SettingsOpenListener(activity));
            builder.setNegativeButton("Cancel", new CancelDialogListener(activity));
            builder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continuing the token lets the system prompt appear again without a custom rationale
        // first.
        token.continuePermissionRequest();
    }
}
