package app.ui.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;
import com.brararel.ta3dilAliha.asmastore.activities.ShareActivity;

import java.io.File;

import app.ui.editor.files.FileCallback;

/**
 * Carries the editor activity and the target file. A saved file is scanned into the media store
 * and opened in ShareActivity; a failed save shows a toast.
 */
public class PhotoFileHolder implements FileCallback {

    public final EditPhotoActivity activity;

    public final File file;

    public PhotoFileHolder(EditPhotoActivity activityEditPhoto, File file) {
        this.activity = activityEditPhoto;
        this.file = file;
    }

    @Override
    public void onSuccess(String imagePath) {
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null,
                ExternalStorageScanListener.INSTANCE);
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
    }
}
