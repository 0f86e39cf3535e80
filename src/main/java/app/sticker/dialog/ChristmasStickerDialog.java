/*
 * Shows a bottom sheet holding a three-column grid of Christmas sticker images. setupDialog
 * inflates the sheet layout and attaches it to the dialog. It then hooks sheetCallback into the
 * sheet's BottomSheetBehavior, clears the container background and installs a ChristmasAdapter on
 * the grid. The adapter creates one ChristmasHolder per visible cell and loads each drawable by
 * position through Glide. Each holder hands itself to a ChristmasClickListener, which can reach
 * the adapter and the fragment through the fields they expose.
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

public class ChristmasStickerDialog extends BottomSheetDialogFragment{
    /**
     * Public and left for other code to set; nothing in this class reads or writes it.
     */
    public Selectable host;
    /**
     * One instance per fragment, so every setupDialog run registers this same object. Only the
     * hidden state is acted on; slide progress is ignored.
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
                    ChristmasStickerDialog.this.dismiss();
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

        // The content view has a parent only after setContentView, so this lookup must follow it.
        // The cast assumes the container uses CoordinatorLayout params and throws
        // ClassCastException otherwise.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View)contentView.getParent()).getLayoutParams()).getBehavior();
        // Any other behavior gets no callback, so hiding the sheet would not call dismiss().
        if(behavior instanceof BottomSheetBehavior) ((BottomSheetBehavior)behavior).addBottomSheetCallback(sheetCallback);

        // With the container transparent, only the inflated layout's own background shows behind
        // the grid.
        View backgroundView = (View) contentView.getParent();
        Context context = getContext();
        // A null getContext() fails here with NullPointerException instead of reaching the colour lookup.
        Objects.requireNonNull(context);
        backgroundView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        RecyclerView emojiList = contentView.findViewById(R.id.rvEmoji);
        // With three columns, the 31 stickers fill ten full rows plus one cell in an eleventh.
        emojiList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        emojiList.setAdapter(new ChristmasAdapter());
    }

    public class ChristmasAdapter extends RecyclerView.Adapter{
        // outer sheet, read by the click listener
        final ChristmasStickerDialog fragment = ChristmasStickerDialog.this;
        /**
         * Rebuilt by the instance initializer for each new adapter. Index order is grid order, so
         * christmas0 is the top-left cell. The field is public and non-final, so replacing the
         * array also changes getItemCount.
         */
        public int[] drawables;
        { drawables = new int[] {
                R.drawable.christmas0, R.drawable.christmas1, R.drawable.christmas2,
                R.drawable.christmas3,R.drawable.christmas4,R.drawable.christmas5,
                R.drawable.christmas6,R.drawable.christmas7,R.drawable.christmas8,
                R.drawable.christmas9,R.drawable.christmas10,R.drawable.christmas11,
                R.drawable.christmas12,R.drawable.christmas13,R.drawable.christmas14,
                R.drawable.christmas15,R.drawable.christmas16,R.drawable.christmas17,
                R.drawable.christmas18,R.drawable.christmas19,R.drawable.christmas20,
                R.drawable.christmas21,R.drawable.christmas22,R.drawable.christmas23,
                R.drawable.christmas24,R.drawable.christmas25,R.drawable.christmas26,
                R.drawable.christmas27,R.drawable.christmas28,R.drawable.christmas29,
                R.drawable.christmas30,
        };
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every cell is a ChristmasHolder, which keeps the cast in
            // onBindViewHolder valid.
            return new ChristmasHolder(ViewHelpers.inflate(parent,R.layout.row_sticker,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ChristmasHolder holder = (ChristmasHolder) viewHolder;
            FragmentActivity activity = ChristmasStickerDialog.this.getActivity();
            // Binding while getActivity() is null throws here, before the image request is built.
            Objects.requireNonNull(activity);
            // Tying the request to the activity lets Glide stop and clear loads with that
            // activity's lifecycle.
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

        public class ChristmasHolder extends RecyclerView.ViewHolder{
            public ImageView image;
            // owning adapter, read by the click listener
            final ChristmasAdapter adapter = ChristmasAdapter.this;
            /**
             * The click listener is attached once, when the holder is created. Recycled holders
             * keep that listener rather than getting a new one on each bind.
             */
            public ChristmasHolder(View item){
                super(item);
                image = item.findViewById(R.id.imgSticker);
                item.setOnClickListener(new ChristmasClickListener(this));
            }
        }
    }
}
