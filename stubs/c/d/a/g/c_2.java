// Stand-in for the colour picker library's dialog builder (com.flask.colorpicker.builder
// .ColorPickerDialogBuilder, obfuscated c.d.a.g.c_2): an AlertDialog builder `a` whose view is the
// picker view `c_4`.
package c.d.a.g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class c_2 {
    public final AlertDialog.Builder a;
    public final c.d.a.c_2 c_4;

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        c_4 = new c.d.a.c_2(context);
        a.setView(c_4);
    }

    /** Sets the wheel type; the picker view has only FLOWER, its ring of dots. */
    public c_2 e(c.d.a.c_2.b_2 type) {
        // The type is ignored here, while the library's wheelType picks the renderer, FLOWER or
        // CIRCLE.
        return this;
    }

    /** Builds the dialog. */
    public AlertDialog a() {
        return a.create();
    }
}
