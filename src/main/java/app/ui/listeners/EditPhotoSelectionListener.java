package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import app.editor.adapters.ColorAdapter;

/**
 * Receives colours from ColorAdapter and tints the selected image item with them.
 */
public final class EditPhotoSelectionListener implements ColorAdapter.OnColorClickListener {
    public final EditPhotoActivity activity;

    public EditPhotoSelectionListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onColorSelected(int color) {
        activity.setPhotoColor(color);
    }
}
