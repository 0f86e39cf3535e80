// Stand-in for the colour picker library's OK listener (com.flask.colorpicker.builder
// .ColorPickerClickListener, obfuscated c.d.a.g.a_2).
package c.d.a.g;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int color, Integer[] colors);
}
