/*
 * Gives StickerSheetDialog three party drawables, and the grid shows them in this array's order.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the party stickers.
 */
public class PartyStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.party0, R.drawable.party1, R.drawable.party2};
    }
}
