/*
 * Builds a bottom sheet dialog with a three-column grid whose cells come from a subclass's
 * stickerIds(). setupDialog inflates the content and registers a callback that dismisses the
 * dialog once the sheet is swiped hidden. It then attaches a StickerAdapter. Each holder exposes
 * its adapter, and the adapter exposes this sheet, so the click listener given to every cell can
 * reach host and the drawable array.
 */
package app.photo.text.editor.fragments.picker.stickers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewHelpers;
import app.photo.callbacks.Selectable;
import app.sticker.dialog.StickerSheetClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brararel.ta3dilAliha.asmastore.R;

/**
 * Bottom sheet showing one overlay category's stickers in a three-column grid; each category
 * extends it with its own drawables.
 */
public abstract class StickerSheetDialog extends BottomSheetDialogFragment {
    /**
     * Not read in this class; click listeners reach it through the adapter's fragment field, so
     * set it before the sheet is shown.
     */
    public Selectable host;

    /**
     * Kept in a field so one callback instance is registered; slide offsets are ignored and only
     * the hidden state acts.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View view, int state) {
            // Dismiss the dialog once the sheet has been swiped away
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };

    /** The category's sticker drawables in grid order. */
    public abstract int[] stickerIds();

    /**
     * Uses the restricted setupDialog hook instead of onCreateView, hence the lint suppression;
     * the content is set directly on the dialog.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The content's parent is the sheet container, whose CoordinatorLayout params carry the
        // sheet's behaviour.
        View sheet = (View) contentView.getParent();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
        // The swipe callback is added only if the behaviour really is a BottomSheetBehavior;
        // otherwise hiding the sheet does not reach dismiss() through it.
        if (behavior instanceof BottomSheetBehavior) ((BottomSheetBehavior) behavior).addBottomSheetCallback(sheetCallback);
        // Clears the container's own background so only the inflated layout decides what shows
        // behind the grid.
        sheet.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));

        RecyclerView stickerList = contentView.findViewById(R.id.rvEmoji);
        // With three columns, stickers 0, 1 and 2 fill the first row and a fourth would start the
        // second.
        stickerList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        stickerList.setAdapter(new StickerAdapter());
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
        /**
         * Read once, when the adapter is built in setupDialog; an empty array gives an empty grid.
         */
        public final int[] drawables = stickerIds();
        // outer sheet, read by the click listener
        public final StickerSheetDialog fragment = StickerSheetDialog.this;

        @NonNull
        @Override
        public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StickerHolder(ViewHelpers.inflate(parent, R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
            // Glide is bound to the activity so loads follow its lifecycle; requireActivity()
            // throws if the sheet is no longer attached.
            ViewHelpers.loadThumbnail(drawables[position], Glide.with(requireActivity()), 0.1f).into(holder.image);
        }

        @Override
        public int getItemCount() {
            return drawables.length;
        }

        public class StickerHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            // owning adapter, read by the click listener
            public final StickerAdapter adapter = StickerAdapter.this;

            public StickerHolder(View item) {
                super(item);
                // imgSticker must exist in row_sticker, or image stays null and binding fails.
                image = item.findViewById(R.id.imgSticker);
                // The listener receives the holder rather than a fixed index, so it can read
                // whichever row the holder shows when tapped, even after recycling.
                item.setOnClickListener(new StickerSheetClickListener(this));
            }
        }
    }
}
