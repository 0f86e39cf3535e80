package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

import app.ui.scroll.GridScrollListener;

public class SearchGridScrollListener extends GridScrollListener {

    public final SearchingActivity activity;

    /**
     * The grid manager goes to GridScrollListener; this class adds the activity reference
     * and loads its next page.
     */
    public SearchGridScrollListener(SearchingActivity activity, GridLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        activity.page++;
        activity.loadPhotos();
    }
}
