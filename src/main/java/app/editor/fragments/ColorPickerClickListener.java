package app.editor.fragments;

import android.view.View;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final TextColorFragment fragment;

    public ColorPickerClickListener(final TextColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final TextColorFragment colorFragment = fragment;
        final b.m.a.e_2 activity = colorFragment.i();
        // Throws if the fragment has no activity, before any dialog is built.
        Objects.requireNonNull(activity);
        final c.d.a.g.c_2 builder = new c.d.a.g.c_2(activity);
        builder.a.a.d = "Select color";
        builder.e(c.d.a.c_2.b_2.FLOWER);
        builder.c_4.setDensity(12);
        final ColorSelectedListener listener = new ColorSelectedListener(colorFragment);
        final b.b.c.g_2.a_2 dialogBuilder = builder.a;
        // OK passes the chosen colour to ColorSelectedListener. Cancel uses a listener that
        // changes nothing.
        final c.d.a.g.b_2 positiveListener = new c.d.a.g.b_2(builder, listener);
        final AlertController.b_2 params = dialogBuilder.a;
        params.g = "OK";
        params.h = positiveListener;
        final NoOpClickListener instance = NoOpClickListener.INSTANCE;
        params.i = "Cancel";
        params.j = instance;
        // Shown only after both buttons and their listeners are set on the builder.
        builder.a().show();
    }

}
