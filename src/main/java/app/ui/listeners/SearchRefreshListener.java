package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

/**
 * Pull-to-refresh reloads page 1 of the latest photos; the end of the grid then asks for page 2
 * again.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchingActivity activity;

    public SearchRefreshListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.scrollListener.requestedAtCount = 0;
        activity.loadPhotos();
    }
}
