package app.editor.fragments;

import android.view.View;

import b.m.a.k;

import java.util.Objects;

/**
 * Click handler for the quotes list's back button.
 */
public final class QuotesBackClickListener implements View.OnClickListener {
    public final QuotesFragment host;

    public QuotesBackClickListener(final QuotesFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        final QuotesFragment host = this.host;
        final b.m.a.e_2 activity = host.i();
        // Throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(activity);
        final k fragmentManager = (k)activity.n();
        fragmentManager.T(fragmentManager.new i_2(null, -1, 0), false);
    }
}
