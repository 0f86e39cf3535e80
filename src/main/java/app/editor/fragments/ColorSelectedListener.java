/*
 * Receives the colour chosen in the picker dialog and applies it. The editing activity gets the
 * new text colour, and the picker button's selection delegate is updated and given the checked
 * colour. Nothing happens while the fragment has no listener.
 */
package app.editor.fragments;

import android.content.Context;
import android.content.DialogInterface;

import app.photo.text.editor.core.SelectionDelegate;
import app.photo.callbacks.EditorCallbacks;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import java.util.Objects;

import androidx.core.content.ContextCompat;

public final class ColorSelectedListener implements c.d.a.g.a_2 {
    public final TextColorFragment fragment;

    public ColorSelectedListener(final TextColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final DialogInterface dialogInterface, final int color, final Integer[] colors) {
        final TextColorFragment fragment = this.fragment;
        final EditorCallbacks listener = fragment.listener;
        // The listener is cast to EditPhotoActivity, so any other EditorCallbacks implementation
        // makes this throw.
        if (listener != null) {
            ((EditPhotoActivity)listener).setTextColor(color);
            final SelectionDelegate delegate = fragment.pickerButton.getDelegate();
            // The chosen colour value itself is stored as selectedIndex.
            delegate.selectedIndex = color;
            delegate.update();
            final SelectionDelegate delegate2 = fragment.pickerButton.getDelegate();
            final Context context = fragment.getContext();
            // getContext is null after the fragment detaches, so the colour resource cannot be
            // resolved then and this throws.
            Objects.requireNonNull(context);
            delegate2.color = ContextCompat.getColor(context, R.color.icChecked);
            delegate2.update();
        }
    }
}
