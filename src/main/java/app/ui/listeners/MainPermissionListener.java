/*
 * Once the permission check returns, and only if every requested permission was granted and a
 * camera app exists, launches a camera capture into a file the main activity creates. The camera
 * gets the file as a content URI, and the result comes back to the activity under request code
 * 111. Regardless of whether permissions were granted, a permanently denied permission opens the
 * helper's permissions dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.helpers.AppHelpers;

public class MainPermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        File photoFile;
        if (report.areAllPermissionsGranted()) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // resolveActivity returns null when no installed app can handle image capture; the
            // launch is then skipped without a message.
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                photoFile = null;
                try {
                    // If creating the file throws, photoFile stays null and the capture is
                    // skipped with a message.
                    photoFile = activity.createImageFile();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    Toast.makeText(activity, "Cannot capture picture", Toast.LENGTH_SHORT).show();
                }
                // Launch needs both a file and activity.photoPath; if either is null, the capture
                // is skipped.
                if (photoFile != null && activity.photoPath != null) {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            "com.brararel.ta3dilAliha.asmastore.fileprovider",
                            photoFile);
                    // EXTRA_OUTPUT makes the camera write the full image to this URI instead of
                    // returning a thumbnail.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(takePictureIntent, 111);
                }
            }
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            AppHelpers.showPermissionsDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
