/*
 * Converts the confirmed query to a String and hands it to the searching activity's
 * showSearchResults.
 */
package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * A confirmed query in the search bar shows its results.
 */
public class SearchBarListener implements MaterialSearchBar.b_2 {

    public final SearchingActivity activity;

    public SearchBarListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
        // A null query would throw here, since toString is called on it without a check.
        activity.showSearchResults(text.toString());
    }
}
