/*
 * Handles a tap on a quote row. It maps the row position to the quote's string resource, puts that
 * quote into the TextDialog acting as the fragment's callback, shows the dialog and pops the
 * quotes screen off the back stack.
 */
package app.editor.fragments;

import android.view.View;

import app.dialog.TextDialog;
import app.photo.callbacks.ItemClickListener;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class QuoteClickListener implements ItemClickListener {
    public final QuotesFragment host;

    public QuoteClickListener(final QuotesFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(View view, int position) {
        final QuotesFragment host = this.host;
        // position indexes quoteIds, so it must be below the list size, which QuotesFragment fills
        // with 90 entries.
        final int quoteId = host.quoteIds.get(position);
        final QuotesFragment.QuoteCallback callback = host.callback;
        if (callback != null) {
            // QuoteCallback declares nothing, so the cast to TextDialog is the only way text
            // reaches it; any other implementation makes this throw.
            final TextDialog dialog = (TextDialog)callback;
            // quoteId is a string resource id, so setText loads the quote text.
            dialog.textView.setText(quoteId);
            dialog.show();
            final FragmentActivity activity = host.getActivity();
            Objects.requireNonNull(activity);
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Removes the quotes list, returning to whatever lies beneath it on the back stack.
            fragmentManager.popBackStack();
        }
    }
}
