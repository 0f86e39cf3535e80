/*
 * Dexter reports the outcome of the permission check to onPermissionsChecked. A full grant starts
 * an ACTION_PICK activity for any image type, and its result comes back to MainActivity under
 * galleryRequestCode.
 */
package app.ui.listeners;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import java.util.List;

import app.helpers.AppHelpers;

/**
 * Opens the image picker once storage access is granted; a permanent denial leads to the settings
 * dialog.
 */
public class StoragePermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public StoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The two checks are independent, so a partial denial that is not permanent matches
        // neither of them and nothing happens.
        if (report.areAllPermissionsGranted()) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            activity.startActivityForResult(pickIntent, activity.galleryRequestCode);
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            AppHelpers.showPermissionsDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // No rationale is shown, and the request simply continues.
        token.continuePermissionRequest();
    }
}
