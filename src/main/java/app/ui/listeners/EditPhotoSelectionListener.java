package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import app.ui.adapters.ColorAdapter;

/**
 * Receives positions from ColorAdapter and holds only the editor activity.
 */
public final class EditPhotoSelectionListener implements ColorAdapter.OnPositionSelectedListener {
    public final EditPhotoActivity activity;

    public EditPhotoSelectionListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onPositionSelected(int position) {
        // A selected position is never applied; this always fails.
        throw new NullPointerException();
    }
}
