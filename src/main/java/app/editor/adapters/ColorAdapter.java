/*
 * Shows the fixed palette COLORS as a row of square swatches, one per entry, and hands the tapped
 * swatch's colour to an OnColorClickListener. Swatches are built in code, so no layout is
 * inflated.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of colour swatches. Tapping a swatch hands its colour to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED,
            Color.parseColor("#FF9800"), Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.parseColor("#9C27B0"), Color.MAGENTA, Color.parseColor("#795548")};
    public final Context context;
    public final OnColorClickListener listener;

    public ColorAdapter(Context context, OnColorClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A swatch is a plain square view; 40dp wide with a small gap.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // The margin is one eighth of the side: at density 2.0 the side is 80 px and each margin
        // 10 px, so a cell takes 100 px.
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new ColorHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        // The position indexes COLORS directly, so the list always has exactly COLORS.length
        // swatches, in palette order.
        holder.itemView.setBackgroundColor(COLORS[position]);
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public interface OnColorClickListener {
        void onColorSelected(int color);
    }

    /**
     * Inner, not static, so a tap reaches the adapter's listener; the colour is looked up by the
     * holder's current adapter position.
     */
    public class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ColorHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onColorSelected(COLORS[getAdapterPosition()]);
        }
    }
}
