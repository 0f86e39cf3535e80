package app.sticker.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.callbacks.Selectable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;

/**
 * Bottom sheet showing the emoji stickers in a three-column grid.
 */
public class EmojiStickerDialog extends c.e.b.c.h.d_2{
    public Selectable host;
    /**
     * Only the hidden state is acted on. Slide offsets are ignored.
     */
    public final BottomSheetBehavior.d_2 sheetCallback = new BottomSheetBehavior.d_2() {
        @Override
        public void a(View view, float v) {

        }

        @Override
        public void b(View view, int state) {
            // Dismiss the dialog once the sheet has been swiped away
            switch (state) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    EmojiStickerDialog.this.n0();
                    break;
            }
        }
    };

    @Override
    @SuppressLint({"RestrictedApi", "ResourceType"})
    public void l0(Dialog dialog, int style) {
        super.l0(dialog, style);
        View contentView = View.inflate(m(), R.layout.fragment_bottom_sticker_emoji_dialog,null);
        dialog.setContentView(contentView);

        // getParent() is non-null only after the setContentView call above. The parent's layout
        // params must be CoordinatorLayout params, or this cast throws.
        CoordinatorLayout.c_2 behavior = ((CoordinatorLayout.f_2)((View)contentView.getParent()).getLayoutParams()).a;
        // Any other behavior gets no callback, so hiding the sheet would not call n0().
        if(behavior instanceof BottomSheetBehavior) ((BottomSheetBehavior)behavior).I(sheetCallback);

        View backgroundView = (View) contentView.getParent();
        Context context = m();
        // A null m() fails here with NullPointerException instead of reaching the colour lookup.
        Objects.requireNonNull(context);
        backgroundView.setBackgroundColor(b.i.c.a_2.b(context, android.R.color.transparent));

        RecyclerView emojiList = contentView.findViewById(R.id.rvEmoji);
        // 24 stickers over 3 columns fill exactly 8 rows.
        emojiList.setLayoutManager(new GridLayoutManager(i(), 3));
        emojiList.setAdapter(new EmojiAdapter());
    }

    public class EmojiAdapter extends RecyclerView.e_2{
        /**
         * The array index is the grid position, so reordering changes which sticker each cell
         * shows.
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
        public RecyclerView.a0 d(ViewGroup parent, int viewType) {
            return new EmojiHolder(c.b.a.a.a_2.E(parent,R.layout.row_sticker,parent,false));
        }

        @Override
        public void c(RecyclerView.a0 viewHolder, int position) {
            EmojiHolder holder = (EmojiHolder) viewHolder;
            b.m.a.e_2 activity = EmojiStickerDialog.this.i();
            // Binding while i() is null throws here, before the image request is built.
            Objects.requireNonNull(activity);
            c.c.a.i_2 glideRequest = c.c.a.b_2.e(activity);
            // Load the sticker with a 10% thumbnail into the cell
            c.b.a.a.a_2.F(drawables[position], glideRequest, 0.1f)
                    .z(holder.image);
        }

        @Override
        public int a() {
            // Position is bounded by the array length, so c() never indexes past drawables.
            return drawables.length;
        }

        public class EmojiHolder extends RecyclerView.a0{
            public ImageView image;
            public EmojiHolder(View item){
                super(item);
                image = item.findViewById(R.id.imgSticker);
                // One listener is made per holder when the view is created, not on every bind.
                item.setOnClickListener(new EmojiClickListener(this));
            }
        }
    }
}
