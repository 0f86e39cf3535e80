/*
 * Back-button handler for the quotes list. It pops the top back-stack entry through the host
 * activity's support fragment manager, closing the quotes screen the same way choosing a quote
 * does.
 */
package app.editor.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class QuotesBackClickListener implements View.OnClickListener {
    public final QuotesFragment host;

    public QuotesBackClickListener(final QuotesFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        final QuotesFragment host = this.host;
        final FragmentActivity activity = host.getActivity();
        // Throws if the fragment is detached, since there is then no activity whose back stack can
        // be popped.
        Objects.requireNonNull(activity);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.popBackStack();
    }
}
