// Stand-in for the colour picker library's OK button handler (obfuscated c.d.a.g.b_2): hands the
// picker's selected colour and all offered colours to the a_2 listener.
package c.d.a.g;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    public final c_2 builder;
    public final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int[] colors = builder.c_4.colors;
        Integer[] all = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) {
            all[i] = colors[i];
        }
        listener.a(dialog, builder.c_4.selectedColor, all);
    }
}
