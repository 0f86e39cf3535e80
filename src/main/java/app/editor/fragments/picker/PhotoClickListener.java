/*
 * Adds the gallery photo behind a tapped cell to the editor as an image item. It reads the path
 * from the holder's adapter at the current position and casts the fragment's listener to
 * EditPhotoActivity. Below the six-item cap, it decodes the file and passes the result to
 * addImage.
 */
package app.editor.fragments.picker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import app.photo.text.editor.core.PhotoEditor;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {

    public final PhotoFragment.PhotoAdapter.PhotoViewHolder holder;

    @Override
    public final void onClick(View view) {
        PhotoFragment.PhotoAdapter adapter = this.holder.adapter;
        PhotoFragment.PhotoListener photoListener = adapter.fragment.listener;
        if (photoListener != null) {
            String path = adapter.paths.get(this.holder.getAdapterPosition());
            EditPhotoActivity editPhotoActivity = (EditPhotoActivity) photoListener;

            if (editPhotoActivity.itemCount < 6) {
                PhotoEditor photoEditor = editPhotoActivity.photoEditor;
                Bitmap bitmap = null;

                try {
                     // decode a downsampled copy of the picked image
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     // A sample size of 4 keeps every fourth pixel in each direction, so a
                     // 4000×3000 photo decodes to 1000×750.
                     options.inSampleSize = 4;
                     bitmap = BitmapFactory.decodeFile(path, options);
                } catch (Exception e) {
                }
                // If decoding throws or decodeFile returns null, bitmap is null here and is still
                // passed on.
                photoEditor.addImage(bitmap);

            } else {
                Toast.makeText(editPhotoActivity, R.string.max_item, Toast.LENGTH_SHORT).show();
            }

        }

    }

   public PhotoClickListener(PhotoFragment.PhotoAdapter.PhotoViewHolder holder) {
      this.holder = holder;
   }
}
