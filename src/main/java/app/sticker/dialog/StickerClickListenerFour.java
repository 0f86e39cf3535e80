package app.sticker.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.photo.callbacks.Selectable;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Click handler for one sticker cell of StickerFragmentZ. This one reads the fragment's listener
 * field, not host.
 */
public final class StickerClickListenerFour implements View.OnClickListener {
    public final StickerFragmentZ.StickerAdapter.StickerHolder holder;

    public StickerClickListenerFour(StickerFragmentZ.StickerAdapter.StickerHolder VH) {
        this.holder = VH;
    }

    @Override
    public void onClick(View view) {
        StickerFragmentZ stickerFragment = holder.adapter.fragment;
        Selectable onStickerItemSelectedListener = stickerFragment.listener;

        if (onStickerItemSelectedListener != null) {
            // holder.f() must index inside drawables. The listener must be an EditPhotoActivity,
            // or the cast below throws ClassCastException.
            Bitmap sticker = BitmapFactory.decodeResource(
                    stickerFragment.u(),
                    holder.adapter.drawables[holder.f()]
            );

            ((EditPhotoActivity)onStickerItemSelectedListener).addSticker(sticker);
        }
        // This runs even when listener is null, so every tap reaches n0().
        stickerFragment.n0();
    }
}
