/*
 * Gives StickerSheetDialog three sport drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the sport stickers.
 */
public class SportStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.sport0, R.drawable.sport1, R.drawable.sport2};
    }
}
