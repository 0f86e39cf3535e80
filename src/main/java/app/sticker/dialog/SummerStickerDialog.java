/*
 * Shows a bottom sheet with a 3-column grid of 23 summer sticker thumbnails. setupDialog inflates
 * the layout and puts it in the dialog. It then registers sheetCallback on the sheet's
 * BottomSheetBehavior, clears the container background and attaches a SummerStickerAdapter.
 * Swiping the sheet to hidden dismisses the fragment. Each cell's click goes to a
 * SummerClickListener built with that cell's holder, whose adapter field and the adapter's
 * fragment field lead back to this sheet.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;

import app.helpers.ViewHelpers;
import app.photo.callbacks.Selectable;

public class SummerStickerDialog extends BottomSheetDialogFragment {
    public Selectable listener;

    @SuppressLint({"RestrictedApi", "ResourceType"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        // This must come before contentView.getParent() below: a freshly inflated view with a null
        // root has no parent until the dialog attaches it.
        dialog.setContentView(contentView);
        // Unchecked cast; it throws ClassCastException unless the parent uses
        // CoordinatorLayout.LayoutParams.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // With any other behavior no callback is added, so hiding the sheet does not reach the
        // dismiss() in sheetCallback.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(sheetCallback);
        }
        View view = (View) contentView.getParent();
        Context context = getContext();
        // Throws NullPointerException here when getContext() returns null.
        Objects.requireNonNull(context);
        // Clearing the sheet container's background leaves only what the inflated layout draws
        // itself.
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        RecyclerView recyclerView = contentView.findViewById(R.id.rvEmoji);
        // With 3 columns the 23 ids fill 8 rows: 7 full rows hold 21, and the last row holds the
        // remaining 2 cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A new adapter, with its own copy of the id array, is created on each setupDialog call.
        recyclerView.setAdapter(new SummerStickerAdapter());
    }

    /**
     * As a field initializer this is assigned before setupDialog registers it.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // 5: the sheet has been hidden
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Dismissing here removes the fragment once the user swipes the sheet away,
                // instead of leaving a hidden dialog showing.
                dismiss();
            }
        }
    };

    public class SummerStickerAdapter extends RecyclerView.Adapter {
        // outer sheet, read by the click listener
        final SummerStickerDialog fragment = SummerStickerDialog.this;
        /**
         * Array order is grid order: summer, then summer0 through summer21, for 23 cells.
         * getItemCount() returns the length, so each added id adds a cell.
         */
        public int[] stickerIds = { R.drawable.summer, R.drawable.summer0, R.drawable.summer1, R.drawable.summer2,
                R.drawable.summer3, R.drawable.summer4, R.drawable.summer5, R.drawable.summer6, R.drawable.summer7,
                R.drawable.summer8, R.drawable.summer9, R.drawable.summer10,
                R.drawable.summer11, R.drawable.summer12, R.drawable.summer13, R.drawable.summer14, R.drawable.summer15,
                R.drawable.summer16, R.drawable.summer17, R.drawable.summer18,
                R.drawable.summer19, R.drawable.summer20, R.drawable.summer21
        };

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = ViewHelpers.inflate(viewGroup, R.layout.row_sticker, viewGroup, false);
            return new SummerStickerViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder always creates a SummerStickerViewHolder.
            SummerStickerViewHolder holder = (SummerStickerViewHolder) viewHolder;
            FragmentActivity activity = SummerStickerDialog.this.getActivity();
            Objects.requireNonNull(activity);
            // Glide.with(activity) ties the image loads to the activity's lifecycle, so loads
            // still pending stop when the activity is destroyed.
            RequestManager requestManager = Glide.with(activity);
            // position stays in range because getItemCount() reports stickerIds.length.
            ViewHelpers.loadThumbnail(stickerIds[position], requestManager, 0.1f).into(holder.image);

        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        public class SummerStickerViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            // owning adapter, read by the click listener
            final SummerStickerAdapter adapter = SummerStickerAdapter.this;

            public SummerStickerViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // One listener is made per holder and keeps the holder itself, so a click reaches
                // the data through the holder's current state and not through a position fixed at
                // creation.
                itemView.setOnClickListener(new SummerClickListener(this));
            }
        }
    }
}
