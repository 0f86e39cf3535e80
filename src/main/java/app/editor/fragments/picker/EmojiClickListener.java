/*
 * Handles a tap on one emoji cell by placing that emoji on the photo as a movable item. It reaches
 * the adapter and fragment through the view holder and treats the fragment's listener as the
 * EditPhotoActivity. While fewer than six items are present, it builds an emoji item view from the
 * editor, wires that view's close, zoom and border controls, and adds it to the editor's parent.
 */
package app.editor.fragments.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.editor.photoeditor.BorderHider;
import app.editor.photoeditor.BorderTouchCallback;
import app.editor.photoeditor.ItemTouchListener;
import app.photo.text.editor.core.ItemType;
import app.photo.text.editor.core.PhotoEditor;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiFragment.EmojiAdapter.EmojiViewHolder holder;

    @Override
    public final void onClick(View view) {
        EmojiFragment.EmojiAdapter adapter = holder.adapter;
        EmojiFragment.EmojiListener emojiListener = adapter.fragment.listener;
        // A null listener makes the tap do nothing; the position is read at click time, so a
        // recycled holder reports the emoji it currently shows.
        if (emojiListener != null) {
            String emoji = adapter.emojis.get(holder.getAdapterPosition());
            EditPhotoActivity editPhotoActivity = (EditPhotoActivity) emojiListener;
            // The cap is a strict less-than: with itemCount 5 the emoji is added, with 6 a short
            // toast is shown instead.
            if (editPhotoActivity.itemCount < 6) {
                PhotoEditor photoEditor = editPhotoActivity.photoEditor;
                photoEditor.brushDrawingView.setBrushDrawingMode(false);
                ItemType type = ItemType.EMOJI; //to know item type
                View mTextRobotoTv = photoEditor.createItemLayout(type);
                TextView mTextTv = mTextRobotoTv.findViewById(R.id.tvPhotoEditorText);
                FrameLayout mFrmBorder = mTextRobotoTv.findViewById(R.id.frmBorder);
                View mImgClose = mTextRobotoTv.findViewById(R.id.imgPhotoEditorClose);
                View mImgZoom = mTextRobotoTv.findViewById(R.id.imgPhotoEditorZoom);
                BorderHider mBorderHider = new BorderHider(photoEditor,mImgClose, mImgZoom, mFrmBorder);
                // The controls and border are shown right away, and the hider runnable, built from
                // the same three views, is posted on the editor's parent view to run 2500 ms
                // later.
                mImgClose.setVisibility(View.VISIBLE);
                mImgZoom.setVisibility(View.VISIBLE);
                mFrmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
                photoEditor.parentView.postDelayed(mBorderHider, 2500);

                // setTextSize with a bare float uses scaled-pixel units, so the emoji is drawn at
                // 56sp.
                mTextTv.setTextSize(56);
                mTextTv.setText(emoji);

                final ItemTouchListener touchListener = photoEditor.getTouchListener();
                // The item's own touch listener gets a callback bound to this item's controls and
                // hider, set before it is attached.
                touchListener.gestureCallback= new BorderTouchCallback(photoEditor,mImgClose,mImgZoom,mFrmBorder,mBorderHider);
                mTextRobotoTv.setOnTouchListener(touchListener);
                photoEditor.addViewToParent(mTextRobotoTv, type);


            } else {
                Toast.makeText(editPhotoActivity, R.string.max_item, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public EmojiClickListener(EmojiFragment.EmojiAdapter.EmojiViewHolder holder) {
        this.holder = holder;
    }
}
