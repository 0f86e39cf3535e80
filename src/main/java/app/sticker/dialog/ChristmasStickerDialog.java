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
 * Bottom sheet showing the Christmas stickers in a three-column grid.
 */
public class ChristmasStickerDialog extends c.e.b.c.h.d_2{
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
                    ChristmasStickerDialog.this.n0();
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
        // 31 stickers over 3 columns give 11 rows, with a single cell in the last row.
        emojiList.setLayoutManager(new GridLayoutManager(i(), 3));
        emojiList.setAdapter(new ChristmasAdapter());
    }

    public class ChristmasAdapter extends RecyclerView.e_2{
        /**
         * The array index is the grid position, so reordering changes which sticker each cell
         * shows.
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
        public RecyclerView.a0 d(ViewGroup parent, int viewType) {
            return new ChristmasHolder(c.b.a.a.a_2.E(parent,R.layout.row_sticker,parent,false));
        }

        @Override
        public void c(RecyclerView.a0 viewHolder, int position) {
            ChristmasHolder holder = (ChristmasHolder) viewHolder;
            b.m.a.e_2 activity = ChristmasStickerDialog.this.i();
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

        public class ChristmasHolder extends RecyclerView.a0{
            public ImageView image;
            public ChristmasHolder(View item){
                super(item);
                image = item.findViewById(R.id.imgSticker);
                // One listener is made per holder when the view is created, not on every bind.
                item.setOnClickListener(new ChristmasClickListener(this));
            }
        }
    }
}
