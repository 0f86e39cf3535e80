/*
 * Shows 9 decoration stickers in a horizontal strip and forwards a tap on one to the attached
 * listener. onCreateView builds the PageRef list, keeps it in stickers and passes it to a
 * StickerAdapter with this fragment as its click listener. A tap comes back through
 * onStickerClick.
 */
package app.sticker.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brararel.ta3dilAliha.asmastore.R;

import app.photo.callbacks.StickerListener;
import app.photo.paging.PageRef;

import java.util.ArrayList;

public class DecoStickerFragment extends Fragment implements StickerAdapter.OnStickerClickListener {
    public RecyclerView recyclerView;
    public ArrayList<PageRef> stickers;
    public StickerListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sticker_recyclerview, container, false);
        recyclerView = root.findViewById(R.id.recyclerSticker);
        // orientation 0 is horizontal
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The list is rebuilt on each onCreateView, so a recreated view gets a fresh list in this
        // same order.
        ArrayList<PageRef> decoSticker = new ArrayList<>();
        decoSticker.add(new PageRef(R.drawable.deco1));
        decoSticker.add(new PageRef(R.drawable.deco2));
        decoSticker.add(new PageRef(R.drawable.deco3));
        decoSticker.add(new PageRef(R.drawable.deco4));
        decoSticker.add(new PageRef(R.drawable.deco5));
        decoSticker.add(new PageRef(R.drawable.deco7));
        decoSticker.add(new PageRef(R.drawable.deco8));
        decoSticker.add(new PageRef(R.drawable.deco9));
        decoSticker.add(new PageRef(R.drawable.deco10));

        // stickers and the adapter share this one list object.
        stickers = decoSticker;
        recyclerView.setAdapter(new StickerAdapter(decoSticker, getActivity(), this));
        return root;
    }

    @Override
    public void onStickerClick(int stickerResId) {
        // With no listener set, a tap is ignored. A listener that is not a StickerPagerAdapter
        // throws ClassCastException. The value passed on is the index field that
        // StickerClickListener reads from the tapped PageRef.
        if (listener != null)
            ((StickerPagerAdapter) listener).onStickerSelected(stickerResId);
    }
}
