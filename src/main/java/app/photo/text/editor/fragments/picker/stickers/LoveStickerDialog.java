/*
 * Gives StickerSheetDialog three love drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the love stickers.
 */
public class LoveStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.love0, R.drawable.love1, R.drawable.love2};
    }
}
