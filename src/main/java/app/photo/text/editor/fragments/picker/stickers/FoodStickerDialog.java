/*
 * Gives StickerSheetDialog three food drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the food stickers.
 */
public class FoodStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.food0, R.drawable.food1, R.drawable.food2};
    }
}
