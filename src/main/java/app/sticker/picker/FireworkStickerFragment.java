/*
 * Shows 11 firework stickers, firework1 through firework11, in a horizontal strip and passes a
 * tapped sticker on to the attached listener. onCreateView builds the PageRef list in display
 * order, keeps it in stickers and hands it to a StickerAdapter with this fragment as its click
 * listener. StickerAdapter calls onStickerClick with the tapped element's index field.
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
import java.util.List;

public class FireworkStickerFragment extends Fragment implements StickerAdapter.OnStickerClickListener {
    public RecyclerView recyclerView;
    /**
     * The field is typed as List, but onCreateView always assigns an ArrayList.
     */
    public List<PageRef> stickers;
    public StickerListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sticker_recyclerview, container, false);
        recyclerView = root.findViewById(R.id.recyclerSticker);
        // orientation 0 is horizontal
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ArrayList<PageRef> fireworkSticker = new ArrayList<>();
        fireworkSticker.add(new PageRef(R.drawable.firework1));
        fireworkSticker.add(new PageRef(R.drawable.firework2));
        fireworkSticker.add(new PageRef(R.drawable.firework3));
        fireworkSticker.add(new PageRef(R.drawable.firework4));
        fireworkSticker.add(new PageRef(R.drawable.firework5));
        fireworkSticker.add(new PageRef(R.drawable.firework6));
        fireworkSticker.add(new PageRef(R.drawable.firework7));
        fireworkSticker.add(new PageRef(R.drawable.firework8));
        fireworkSticker.add(new PageRef(R.drawable.firework9));
        fireworkSticker.add(new PageRef(R.drawable.firework10));
        fireworkSticker.add(new PageRef(R.drawable.firework11));
        stickers = fireworkSticker;
        // The adapter gets the same list object that stickers holds.
        recyclerView.setAdapter(new StickerAdapter(fireworkSticker, getActivity(), this));
        return root;
    }

    @Override
    public void onStickerClick(int stickerResId) {
        // Taps do nothing until listener is set. A listener that is not a StickerPagerAdapter
        // fails the cast below with ClassCastException.
        if (listener != null)
            ((StickerPagerAdapter) listener).onStickerSelected(stickerResId);
    }
}
