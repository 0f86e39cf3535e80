package app.editor.fragments;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only reads a constant, so Cancel closes the picker without changing any colour.
        final int defaultIndex = TextColorFragment.DEFAULT_INDEX;
    }
}
