/*
 * Shows a bottom sheet holding a three-column grid of emoticon stickers. setupDialog inflates the
 * shared sticker sheet layout and sets it as the dialog content. It registers sheetCallback on the
 * sheet's BottomSheetBehavior so that hiding the sheet dismisses the fragment, makes the container
 * transparent and attaches an EmojiAdapter to the grid. The adapter maps each position to a
 * drawable, loads it with Glide into an EmojiHolder, and each holder passes itself to an
 * EmojiStickerClickListener to handle taps.
 */
package app.sticker.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewHelpers;
import app.photo.callbacks.Selectable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;

public class EmojiStickerDialog extends BottomSheetDialogFragment{
    /**
     * Public and set from outside, if at all; this class never touches it.
     */
    public Selectable host;
    /**
     * Created with the fragment and reused by every setupDialog call; onSlide is left empty, so
     * dragging does nothing until the sheet reaches the hidden state.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float v) {

        }

        @Override
        public void onStateChanged(View view, int state) {
            // Dismiss the dialog once the sheet has been swiped away
            switch (state) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    EmojiStickerDialog.this.dismiss();
                    break;
            }
        }
    };

    @Override
    @SuppressLint({"RestrictedApi", "ResourceType"})
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog,null);
        dialog.setContentView(contentView);

        // This must come after setContentView, because before that the content view has no parent.
        // A container whose params are not CoordinatorLayout params makes this cast throw.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View)contentView.getParent()).getLayoutParams()).getBehavior();
        // Any other behavior gets no callback, so hiding the sheet would not call dismiss().
        if(behavior instanceof BottomSheetBehavior) ((BottomSheetBehavior)behavior).addBottomSheetCallback(sheetCallback);

        // Clearing the container colour leaves the inflated layout's background as the only
        // visible one.
        View backgroundView = (View) contentView.getParent();
        Context context = getContext();
        // A null getContext() fails here with NullPointerException instead of reaching the colour lookup.
        Objects.requireNonNull(context);
        backgroundView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        RecyclerView emojiList = contentView.findViewById(R.id.rvEmoji);
        // With three columns, the 24 emoticons fill exactly eight rows.
        emojiList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        emojiList.setAdapter(new EmojiAdapter());
    }

    public class EmojiAdapter extends RecyclerView.Adapter{
        // outer sheet, read by the click listener
        final EmojiStickerDialog fragment = EmojiStickerDialog.this;
        /**
         * Filled by the instance initializer each time an adapter is built, with emoticon first
         * and emoticon23 last. The array length alone sets the item count, so adding a drawable
         * here adds a cell.
         */
        public int[] drawables;
        { drawables = new int[] {
                R.drawable.emoticon, R.drawable.emoticon1, R.drawable.emoticon2,
                R.drawable.emoticon3,R.drawable.emoticon4,R.drawable.emoticon5,
                R.drawable.emoticon6,R.drawable.emoticon7,R.drawable.emoticon8,
                R.drawable.emoticon9,R.drawable.emoticon10,R.drawable.emoticon11,
                R.drawable.emoticon12,R.drawable.emoticon13,R.drawable.emoticon14,
                R.drawable.emoticon15,R.drawable.emoticon16,R.drawable.emoticon17,
                R.drawable.emoticon18,R.drawable.emoticon19,R.drawable.emoticon20,
                R.drawable.emoticon21,R.drawable.emoticon22,R.drawable.emoticon23,
        };
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The viewType argument is not used, so all holders are EmojiHolder and the downcast
            // in onBindViewHolder always matches.
            return new EmojiHolder(ViewHelpers.inflate(parent,R.layout.row_sticker,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            EmojiHolder holder = (EmojiHolder) viewHolder;
            FragmentActivity activity = EmojiStickerDialog.this.getActivity();
            // Binding while getActivity() is null throws here, before the image request is built.
            Objects.requireNonNull(activity);
            // Glide.with(activity) binds the load to the activity's lifecycle, so pending loads
            // stop when it is destroyed.
            RequestManager glideRequest = Glide.with(activity);
            // Load the sticker with a 10% thumbnail into the cell
            ViewHelpers.loadThumbnail(drawables[position], glideRequest, 0.1f)
                    .into(holder.image);
        }

        @Override
        public int getItemCount() {
            // Position is bounded by the array length, so onBindViewHolder never indexes past drawables.
            return drawables.length;
        }

        public class EmojiHolder extends RecyclerView.ViewHolder{
            public ImageView image;
            // owning adapter, read by the click listener
            final EmojiAdapter adapter = EmojiAdapter.this;
            /**
             * The listener is wired once, at creation, so a recycled holder keeps its listener
             * while its image is rebound.
             */
            public EmojiHolder(View item){
                super(item);
                image = item.findViewById(R.id.imgSticker);
                item.setOnClickListener(new EmojiStickerClickListener(this));
            }
        }
    }
}
