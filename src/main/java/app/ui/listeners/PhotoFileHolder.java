package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import java.io.File;

import app.ui.editor.files.FileCallback;

/**
 * Carries the editor activity and a target file; it declares no callback methods of its own.
 */
public class PhotoFileHolder implements FileCallback {

    public final EditPhotoActivity activity;

    public final File file;

    public PhotoFileHolder(EditPhotoActivity activityEditPhoto, File file) {
        this.activity = activityEditPhoto;
        this.file = file;
    }
}
