package app.ui.listeners;

import androidx.appcompat.app.AlertController;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import java.util.List;

/**
 * Acts only on permanent denial, offering a dialog that leads to this app's settings screen.
 */
public class PermanentDenialListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public PermanentDenialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The all-granted case takes no action here.
        if (report.areAllPermissionsGranted()) {
        }
        // After a permanent denial the system stops prompting, so access can only be granted in
        // settings.
        if (report.isAnyPermissionPermanentlyDenied()) {
            b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(activity);
            AlertController.b_2 params = builder.a;
            params.d = "Need Permissions";
            params.f = "This app needs permission to use this feature. You can grant them in app settings.";
            params.g = "GOTO SETTINGS";
            // GOTO SETTINGS opens the app details page; Cancel only closes the dialog.
            params.h = new SettingsOpenListener(activity);
            params.i = "Cancel";
            params.j = new CancelDialogListener(activity);
            builder.a().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // No rationale is shown; the request continues straight away.
        token.continuePermissionRequest();
    }
}
