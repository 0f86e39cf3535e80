/*
 * On a click, builds a colour dialog over the editor activity with the title "Select color", sets
 * a density of 12 and shows it. OK is bound to an object built from the dialog and an
 * EditPhotoColorSelectListener, which hands a colour to the activity's setPhotoColor.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public final class ColorPickerClickListener implements View.OnClickListener {

    public final EditPhotoActivity activity;

    public ColorPickerClickListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(View view) {
        c.d.a.g.c_2 colorPickerDialog = new c.d.a.g.c_2(activity);
        colorPickerDialog.a.setTitle("Select color");

        colorPickerDialog.e(c.d.a.c_2.b_2.FLOWER);
        colorPickerDialog.c_4.setDensity(12);
        EditPhotoColorSelectListener colorListener = new EditPhotoColorSelectListener(activity);
        AlertDialog.Builder builder = colorPickerDialog.a;
        c.d.a.g.b_2 positiveListener = new c.d.a.g.b_2(colorPickerDialog, colorListener);
        builder.setPositiveButton("OK", positiveListener);
        // Cancel uses the shared no-op listener, so pressing it only closes the dialog.
        builder.setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE);
        colorPickerDialog.a().show();
    }
}
