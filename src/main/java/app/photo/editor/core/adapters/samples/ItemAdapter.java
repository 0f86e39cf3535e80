/*
 * Shows a strip of sample pictures. Each row is a 100dp square ImageView built in code, and each
 * PageRef's index is used as the drawable resource to show.
 */
package app.photo.editor.core.adapters.samples;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.photo.callbacks.ItemClickListener;
import app.photo.editor.core.adapters.StripAdapter;
import app.photo.paging.PageRef;

/**
 * One sample strip: a square thumbnail of each PageRef's drawable.
 */
public class ItemAdapter extends StripAdapter<PageRef> {

    public ItemAdapter(List<PageRef> samples, Context context, ItemClickListener listener) {
        super(samples, context, listener);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(dp(100), dp(100)));
        // CENTER_CROP fills the square and cuts off whatever does not fit, so every thumbnail has
        // the same size whatever the drawable's shape.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).index);
    }
}
