/*
 * Subclasses supply loadMore, and onScrolled decides when to call it, with requestedAtCount
 * remembering the item count at the last request.
 */
package app.ui.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once a downward scroll shows the last row of the grid, at most once per
 * item count.
 */
public abstract class GridScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager manager;
    public int requestedAtCount;

    public GridScrollListener(GridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = manager.getItemCount();
        // For example, with span 3 and 30 items, last visible position 27 reaches 30 - 3 and
        // triggers a load. Nothing more fires until the count changes, for example to 60. At count
        // 0 nothing fires, because requestedAtCount starts at 0.
        if (dy > 0 && count != requestedAtCount
                && manager.findLastVisibleItemPosition() >= count - manager.getSpanCount()) {
            requestedAtCount = count;
            loadMore();
        }
    }

    public abstract void loadMore();
}
