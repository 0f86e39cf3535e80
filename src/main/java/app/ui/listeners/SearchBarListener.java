package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * Holds the search activity; this class defines no callback bodies.
 */
public class SearchBarListener implements MaterialSearchBar.b_2 {

    public final SearchingActivity activity;

    public SearchBarListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }
}
