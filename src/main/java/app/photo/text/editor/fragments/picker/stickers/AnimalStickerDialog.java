/*
 * Gives StickerSheetDialog three animal drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the animal stickers.
 */
public class AnimalStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.animal0, R.drawable.animal1, R.drawable.animal2};
    }
}
