/*
 * Gives its StickerSheetDialog base three drawable resource ids, travel0 to travel2, by overriding
 * stickerIds.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the travel stickers.
 */
public class TravelStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.travel0, R.drawable.travel1, R.drawable.travel2};
    }
}
