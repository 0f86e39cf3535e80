package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Each click builds and shows a fresh color dialog; nothing carries over between clicks.
 */
public final class ColorPickerClickListener implements View.OnClickListener {

    public final EditPhotoActivity activity;

    public ColorPickerClickListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(View view) {
        c.d.a.g.c_2 colorPickerDialog = new c.d.a.g.c_2(activity);
        colorPickerDialog.a.a.d = "Select color";

        colorPickerDialog.e(c.d.a.c_2.b_2.FLOWER);
        colorPickerDialog.c_4.setDensity(12);
        EditPhotoColorSelectListener colorListener = new EditPhotoColorSelectListener(activity);
        b.b.c.g_2.a_2 builder = colorPickerDialog.a;
        // The OK handler wraps both the dialog and the select listener, so a choice reaches
        // EditPhotoColorSelectListener.
        c.d.a.g.b_2 positiveListener = new c.d.a.g.b_2(colorPickerDialog, colorListener);
        AlertController.b_2 params = builder.a;
        params.g = "OK";
        params.h = positiveListener;
        params.i = "Cancel";
        // Cancel uses the shared no-op listener, since the dialog closes by itself.
        params.j = NoOpDialogClickListener.INSTANCE;
        colorPickerDialog.a().show();
    }
}
