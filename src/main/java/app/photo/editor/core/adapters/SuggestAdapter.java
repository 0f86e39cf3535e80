/*
 * Shows the suggested search words as padded TextViews in a strip; StripAdapter's Holder reports
 * which word was tapped by its position.
 */
package app.photo.editor.core.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.photo.callbacks.ItemClickListener;

/**
 * The suggested search words strip: one word per item.
 */
public class SuggestAdapter extends StripAdapter<String> {

    public SuggestAdapter(List<String> words, Context context, ItemClickListener listener) {
        super(words, context, listener);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView word = new TextView(context);
        // No layout params are set here, so RecyclerView gives the row its layout manager's
        // default ones.
        word.setPadding(dp(12), dp(12), dp(12), dp(12));
        return new Holder(word);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }
}
