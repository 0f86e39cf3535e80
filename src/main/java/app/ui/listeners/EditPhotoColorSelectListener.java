/*
 * Hands the colour reported by the colour dialog to the editor activity's setPhotoColor; the
 * dialog and the colour array passed alongside it are ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public final class EditPhotoColorSelectListener implements c.d.a.g.a_2 {

    public final EditPhotoActivity activity;

    public EditPhotoColorSelectListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void a(DialogInterface dialog, int color, Integer[] colors) {
        activity.setPhotoColor(color);
    }
}
