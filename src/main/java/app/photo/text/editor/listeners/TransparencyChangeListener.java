/*
 * Scales the seek bar's 0..255 value into the 0..1 alpha of the activity's photoColorView; for
 * example, 128 gives about 0.5. photoColorView is used unchecked, so it must be set while the bar
 * can move.
 */
package app.photo.text.editor.listeners;

import android.widget.SeekBar;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Sets the selected image item's opacity from the seek bar's value (0 transparent..255 opaque).
 */
public final class TransparencyChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPhotoActivity activity;

    public TransparencyChangeListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division keeps the fraction; 128 / 255 in ints would be 0.
        activity.photoColorView.setAlpha(progress / 255f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
