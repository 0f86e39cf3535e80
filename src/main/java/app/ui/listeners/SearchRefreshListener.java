package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

/**
 * Keeps the search activity; no refresh method is defined in this class.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.h_2 {

    public final SearchingActivity activity;

    public SearchRefreshListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }
}
