/*
 * Lists quotes given as string resource ids, one padded full-width TextView per row; taps are
 * reported by StripAdapter's Holder.
 */
package app.editor.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.callbacks.ItemClickListener;
import app.photo.editor.core.adapters.StripAdapter;

import java.util.List;

/**
 * One row per quote string resource; a tap reports the row's position to the click listener.
 */
public class QuoteAdapter extends StripAdapter<Integer> {

    public QuoteAdapter(List<Integer> quoteIds, Context context, ItemClickListener listener) {
        super(quoteIds, context, listener);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp padding on all sides; dp truncates, so at density 1.5 each side is 24 px.
        row.setPadding(dp(16), dp(16), dp(16), dp(16));
        return new Holder(row);
    }

    /**
     * The Integer unboxes to int, so TextView resolves it as a string resource rather than
     * printing the number.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }
}
