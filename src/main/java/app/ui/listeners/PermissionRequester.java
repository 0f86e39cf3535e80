package app.ui.listeners;

import com.karumi.dexter.Dexter;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

import app.ads.AdMobHelper;

public final class PermissionRequester implements AdMobHelper.AdCallback {

    public final MainActivity activity;

    public PermissionRequester(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Read and write storage access are requested together, with errors shown by toast.
     */
    public final void requestStoragePermissions() {
        // onSameThread makes Dexter deliver the callbacks on the thread that calls check.
        Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(activity)).withErrorListener(new PermissionErrorToastListener(activity)).onSameThread().check();

    }
}
