/*
 * StickerSheetDialog, from the picker stickers package, backs its sheets with its StickerAdapter.
 * This listener maps a tap on a StickerHolder to that adapter's drawables entry at the holder's
 * current position. The Bitmap is decoded with the dialog's resources and goes to the host's
 * addPhotoSticker. PickerTabsTest's overlayCategoriesOpenTheirSheets expects each sheet tap to add
 * exactly one item and to leave the sheet no longer added.
 */
package app.sticker.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.photo.callbacks.Selectable;
import app.photo.text.editor.fragments.picker.stickers.StickerSheetDialog;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Click handler for one sticker cell of StickerSheetDialog's nine sheets (Special, Nature, Travel,
 * Sport, Winter, Love, Food, Animal, Party). It adds the sticker to the host, then
 * calls dismiss().
 */
public final class StickerSheetClickListener implements View.OnClickListener {
    public final StickerSheetDialog.StickerAdapter.StickerHolder holder;

    public StickerSheetClickListener(StickerSheetDialog.StickerAdapter.StickerHolder VH) {
        this.holder = VH;
    }

    @Override
    public void onClick(View view) {
        // The fragment and host are fetched on every click, not held, so the host may be set or
        // cleared after the holder is bound.
        StickerSheetDialog stickerFragment = holder.adapter.fragment;
        Selectable onStickerItemSelectedListener = stickerFragment.host;

        if (onStickerItemSelectedListener != null) {
            // holder.getAdapterPosition() must index inside drawables. The host must be an EditPhotoActivity, or
            // the cast below throws ClassCastException.
            Bitmap sticker = BitmapFactory.decodeResource(
                    stickerFragment.getResources(),
                    holder.adapter.drawables[holder.getAdapterPosition()]
            );

            ((EditPhotoActivity)onStickerItemSelectedListener).addPhotoSticker(sticker);
        }
        // This runs even when host is null, so a tap without a host still reaches dismiss().
        stickerFragment.dismiss();
    }
}
