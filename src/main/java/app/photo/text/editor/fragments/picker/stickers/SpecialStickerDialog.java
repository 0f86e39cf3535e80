/*
 * Gives StickerSheetDialog three special drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the special stickers.
 */
public class SpecialStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.special0, R.drawable.special1, R.drawable.special2};
    }
}
