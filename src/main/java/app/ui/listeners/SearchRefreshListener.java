package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

/**
 * Pull-to-refresh reloads page 1 of the latest photos.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchingActivity activity;

    public SearchRefreshListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.loadPhotos();
    }
}
