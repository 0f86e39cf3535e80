package app.editor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.callbacks.ItemClickListener;

import java.util.List;

/**
 * One row per quote string resource; a tap reports the row's position to the click listener.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteHolder> {
    public final List<Integer> quoteIds;
    public final Context context;
    public final ItemClickListener listener;

    public QuoteAdapter(List<Integer> quoteIds, Context context, ItemClickListener listener) {
        this.quoteIds = quoteIds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new QuoteHolder(row);
    }

    @Override
    public void onBindViewHolder(QuoteHolder holder, int position) {
        ((TextView) holder.itemView).setText(quoteIds.get(position));
    }

    @Override
    public int getItemCount() {
        return quoteIds.size();
    }

    public class QuoteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public QuoteHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
