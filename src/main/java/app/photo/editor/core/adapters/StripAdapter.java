/*
 * Base adapter for the app's strips. It holds the item list, context and click listener, counts
 * the items, converts dp to pixels, and gives every row a Holder that reports taps. Subclasses
 * only create and bind rows.
 */
package app.photo.editor.core.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.photo.callbacks.ItemClickListener;

/**
 * A list of items in order; a tap reports the tapped view and its position.
 */
public abstract class StripAdapter<T> extends RecyclerView.Adapter<StripAdapter<T>.Holder> {

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Holder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so the reported position follows the row
            // even after items move.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public List<T> items;
    public Context context;
    public ItemClickListener listener;

    public StripAdapter(List<T> items, Context context, ItemClickListener listener) {
        // The list is kept by reference: the adapter shows the caller's list as it is now, and
        // changes to it need a notify call to be redrawn.
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public int dp(int value) {
        // Truncates: dp(16) at density 1.5 is 24 px, and dp(3) at density 1.33 is 3 px, not 3.99.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
