/*
 * Writes each seek bar value straight to the rotation of the activity's photoColorView in degrees,
 * so the item turns about its pivot while the bar moves. photoColorView must be non-null whenever
 * this bar can move, because it is used unchecked.
 */
package app.photo.text.editor.listeners;

import android.widget.SeekBar;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Rotates the selected image item by the seek bar's value in degrees (0..360).
 */
public final class RotationChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPhotoActivity activity;

    public RotationChangeListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.photoColorView.setRotation(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
