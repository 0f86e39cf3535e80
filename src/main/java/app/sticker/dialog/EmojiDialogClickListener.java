/*
 * Taps on an EmojiDialog grid cell pass from the view holder to its adapter and then to the dialog
 * fragment. When the fragment's listener is set, the adapter's stickerIds entry for the tapped
 * cell is decoded with the fragment's resources into a new Bitmap. That Bitmap goes to
 * EditPhotoActivity.addPhotoSticker. Every tap decodes again, and nothing is cached between taps.
 */
package app.sticker.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.photo.callbacks.Selectable;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Click handler for one sticker cell of EmojiDialog. This one reads the fragment's listener
 * field, not host.
 */
public final class EmojiDialogClickListener implements View.OnClickListener {
    /**
     * The holder's adapter position is read at click time, not stored here, so a recycled holder
     * decodes the cell it currently shows.
     */
    public final EmojiDialog.EmojiAdapter.EmojiViewHolder holder;

    public EmojiDialogClickListener(EmojiDialog.EmojiAdapter.EmojiViewHolder VH) {
        this.holder = VH;
    }

    @Override
    public void onClick(View view) {
        EmojiDialog stickerFragment = holder.adapter.fragment;
        Selectable onStickerItemSelectedListener = stickerFragment.listener;

        if (onStickerItemSelectedListener != null) {
            // holder.getAdapterPosition() must index inside stickerIds. The listener must be an EditPhotoActivity,
            // or the cast below throws ClassCastException.
            Bitmap sticker = BitmapFactory.decodeResource(
                    stickerFragment.getResources(),
                    holder.adapter.stickerIds[holder.getAdapterPosition()]
            );

            ((EditPhotoActivity)onStickerItemSelectedListener).addPhotoSticker(sticker);
        }
        // This runs even when listener is null, so every tap reaches dismiss().
        stickerFragment.dismiss();
    }
}
