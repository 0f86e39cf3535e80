/*
 * Forwards a sticker resource id chosen in the pager to the photo editor. The resource is decoded
 * with the fragment's resources and no sampling options, and a null listener turns the pick into a
 * no-op.
 */
package app.editor.fragments.picker;

import android.graphics.BitmapFactory;

import app.sticker.picker.StickerPagerAdapter;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public final class StickerPagerCallback implements StickerPagerAdapter.PagerCallback {
   public final StickerFragment fragment;

   public StickerPagerCallback(StickerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onStickerSelected(int stickerResId) {
      // The fragment's listener is the editor, which adds the decoded sticker.
      if (fragment.listener != null) {
         ((EditPhotoActivity) fragment.listener).addPhotoSticker(BitmapFactory.decodeResource(fragment.getResources(), stickerResId));
      }
   }
}
