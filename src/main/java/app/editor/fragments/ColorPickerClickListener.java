/*
 * Click handler for the text-colour fragment's picker button. It builds and shows a colour-picker
 * dialog titled "Select color", with ColorSelectedListener for this fragment wired to OK and a
 * no-op handler on Cancel.
 */
package app.editor.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final TextColorFragment fragment;

    public ColorPickerClickListener(final TextColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final TextColorFragment colorFragment = fragment;
        final FragmentActivity activity = colorFragment.getActivity();
        // getActivity returns null once the fragment is detached, so this throws before any dialog
        // is built without a context.
        Objects.requireNonNull(activity);
        final c.d.a.g.c_2 builder = new c.d.a.g.c_2(activity);
        builder.a.setTitle("Select color");
        builder.e(c.d.a.c_2.b_2.FLOWER);
        builder.c_4.setDensity(12);
        final ColorSelectedListener listener = new ColorSelectedListener(colorFragment);
        final AlertDialog.Builder dialogBuilder = builder.a;
        final c.d.a.g.b_2 positiveListener = new c.d.a.g.b_2(builder, listener);
        dialogBuilder.setPositiveButton("OK", positiveListener);
        // Cancel uses the shared no-op handler, so the dialog's standard closing is its only
        // effect.
        final NoOpClickListener instance = NoOpClickListener.INSTANCE;
        dialogBuilder.setNegativeButton("Cancel", instance);
        builder.a().show();
    }

}
