package app.editor.fragments.picker;

import app.sticker.picker.StickerPagerAdapter;

/**
 * Links the sticker pager adapter back to the StickerFragment that created it.
 */
public final class StickerPagerCallback implements StickerPagerAdapter.PagerCallback {
   public final StickerFragment fragment;

   public StickerPagerCallback(StickerFragment fragment) {
      this.fragment = fragment;
   }

}
