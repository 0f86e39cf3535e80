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

/**
 * Bottom-sheet dialog that lists the drawables in stickerIds as a grid of three columns.
 */
public class EmojiDialog extends BottomSheetDialogFragment {
    public Selectable listener;

    @SuppressLint({"RestrictedApi", "ResourceType"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no root, so the view has no parent until setContentView attaches it. Every
        // parent lookup below must come after that call.
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The parent's layout params are cast without a check, so this throws ClassCastException
        // unless the parent uses CoordinatorLayout.LayoutParams.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(sheetCallback);
        }
        View view = (View) contentView.getParent();
        Context context = getContext();
        // Throws NullPointerException here when getContext() returns null, before the color lookup runs.
        Objects.requireNonNull(context);
        // Only the parent's background is cleared; the inflated layout keeps its own.
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        RecyclerView recyclerView = contentView.findViewById(R.id.rvEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new EmojiAdapter());
    }

    /**
     * As a field initializer this is already assigned when setupDialog registers it.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // 5: the sheet has been hidden
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };

    public class EmojiAdapter extends RecyclerView.Adapter {
        // outer sheet, read by the click listener
        final EmojiDialog fragment = EmojiDialog.this;
        /**
         * Array order is grid order. The 40 ids in 3 columns make 14 rows, and the last row holds
         * one cell. getItemCount() returns the length, so each added id adds a cell.
         */
        public int[] stickerIds = {
                R.drawable.saying, R.drawable.saying0, R.drawable.saying1, R.drawable.saying2,
                R.drawable.saying3, R.drawable.saying4, R.drawable.saying5, R.drawable.saying6, R.drawable.saying7,
                R.drawable.saying8, R.drawable.saying9, R.drawable.saying10,
                R.drawable.saying11, R.drawable.saying12, R.drawable.saying13, R.drawable.saying14, R.drawable.saying15,
                R.drawable.saying16, R.drawable.saying17, R.drawable.saying18,
                R.drawable.saying19, R.drawable.saying20, R.drawable.saying21, R.drawable.saying22, R.drawable.saying23,
                R.drawable.saying24, R.drawable.saying25, R.drawable.saying26,
                R.drawable.saying27, R.drawable.saying28, R.drawable.saying29, R.drawable.saying30, R.drawable.saying31,
                R.drawable.saying32, R.drawable.saying33, R.drawable.saying34, R.drawable.saying35,
                R.drawable.saying36, R.drawable.saying37, R.drawable.saying38
        };

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = ViewHelpers.inflate(viewGroup, R.layout.row_sticker, viewGroup, false);
            return new EmojiViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder always creates an EmojiViewHolder.
            EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
            FragmentActivity activity = EmojiDialog.this.getActivity();
            // Throws NullPointerException when getActivity() returns null.
            Objects.requireNonNull(activity);
            RequestManager requestManager = Glide.with(activity);
            // position indexes stickerIds directly and stays in range because getItemCount() reports
            // stickerIds.length.
            ViewHelpers.loadThumbnail(stickerIds[position], requestManager, 0.1f).into(holder.image);

        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            // owning adapter, read by the click listener
            final EmojiAdapter adapter = EmojiAdapter.this;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgSticker);
                // Each holder gets its own listener built around itself.
                itemView.setOnClickListener(new EmojiDialogClickListener(this));
            }
        }
    }
}
