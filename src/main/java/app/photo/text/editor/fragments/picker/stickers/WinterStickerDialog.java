/*
 * Gives its StickerSheetDialog base three drawable resource ids, winter0 to winter2, by overriding
 * stickerIds.
 */
package app.photo.text.editor.fragments.picker.stickers;

import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet of the winter stickers.
 */
public class WinterStickerDialog extends StickerSheetDialog {

    @Override
    public int[] stickerIds() {
        return new int[] {R.drawable.winter0, R.drawable.winter1, R.drawable.winter2};
    }
}
