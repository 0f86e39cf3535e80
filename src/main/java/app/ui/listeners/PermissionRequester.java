/*
 * Requests read and write storage permissions for the main activity. The outcome goes to
 * StoragePermissionListener and request errors go to PermissionErrorToastListener.
 */
package app.ui.listeners;

import android.Manifest;

import com.karumi.dexter.Dexter;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import app.ads.AdMobHelper;

public final class PermissionRequester implements AdMobHelper.AdCallback {

    public final MainActivity activity;

    public PermissionRequester(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void requestStoragePermissions() {
        // onSameThread runs the listener callbacks on the calling thread, and check() starts the
        // request.
        Dexter.withContext(activity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new StoragePermissionListener(activity)).withErrorListener(new PermissionErrorToastListener(activity)).onSameThread().check();

    }
}
