/*
 * Callback through which StripAdapter rows report a tap with the tapped view and its adapter
 * position.
 */
package app.photo.callbacks;

import android.view.View;

/**
 * Row click of the list adapters: the tapped view and its position in the adapter's list.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
