package app.sticker.picker;

import android.view.View;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter.StickerViewHolder holder;

    @Override
    public final void onClick(View view) {
        StickerAdapter.StickerViewHolder stickerViewHolder = this.holder;
        StickerAdapter stickerAdapter = stickerViewHolder.adapter;
        StickerAdapter.OnStickerClickListener onStickerClickListener = stickerAdapter.listener;
        if (onStickerClickListener != null) {
            // Reports the index field of the element at holder.getAdapterPosition(), not the position itself. A
            // click does nothing while no listener is set.
            onStickerClickListener.onStickerClick(stickerAdapter.stickers.get(stickerViewHolder.getAdapterPosition()).index);
        }
    }

    public StickerClickListener(StickerAdapter.StickerViewHolder holder) {
        this.holder = holder;
    }
}
