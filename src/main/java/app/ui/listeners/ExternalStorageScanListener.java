/*
 * Logs the path of each file the media scanner finishes scanning; the listener holds no state, so
 * one shared INSTANCE is enough.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ExternalStorageScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final ExternalStorageScanListener INSTANCE = new ExternalStorageScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned" + path + ":");
    }
}
