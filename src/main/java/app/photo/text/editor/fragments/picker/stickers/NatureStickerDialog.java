/*
 * Gives StickerSheetDialog three nature drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the nature stickers.
 */
public class NatureStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.nature0, R.drawable.nature1, R.drawable.nature2};
    }
}
