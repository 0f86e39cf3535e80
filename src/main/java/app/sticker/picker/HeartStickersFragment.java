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

/**
 * Horizontal picker of heart drawables, using the same layout and adapter as StickersFragment.
 * There are 51 entries; a tap sends the heart's drawable id (PageRef.index).
 */
public class HeartStickersFragment
extends Fragment
implements StickerAdapter.OnStickerClickListener {

  public RecyclerView recyclerView;
  public ArrayList<PageRef> stickers;
  /**
   * Taps are dropped while this is null. A non-null value must be a StickerPagerAdapter, or
   * onStickerClick throws ClassCastException.
   */
  public StickerListener listener;

  @Override
  public View onCreateView(
    LayoutInflater layoutInflater,
    ViewGroup viewGroup,
    Bundle bundle
  ) {
    View root = layoutInflater.inflate(
      R.layout.fragment_sticker_recyclerview,
      viewGroup,
      false
    );
    recyclerView = root.findViewById(R.id.recyclerSticker);
    recyclerView.setLayoutManager(
      new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
    );
    // Rows are list indexes, not the numbers in the drawable names. heart1 is row 0 and
    // heart5 is row 3. Reordering or inserting here moves every later row, not what a tap sends.
    final ArrayList<PageRef> pages = new ArrayList<>();
    pages.add(new PageRef(R.drawable.heart1));
    pages.add(new PageRef(R.drawable.heart2));
    pages.add(new PageRef(R.drawable.heart3));
    pages.add(new PageRef(R.drawable.heart5));
    pages.add(new PageRef(R.drawable.heart6));
    pages.add(new PageRef(R.drawable.heart7));
    pages.add(new PageRef(R.drawable.heart8));
    pages.add(new PageRef(R.drawable.heart9));
    pages.add(new PageRef(R.drawable.heart10));
    pages.add(new PageRef(R.drawable.heart11));
    pages.add(new PageRef(R.drawable.heart12));
    pages.add(new PageRef(R.drawable.heart13));
    pages.add(new PageRef(R.drawable.heart14));
    pages.add(new PageRef(R.drawable.heart15));
    pages.add(new PageRef(R.drawable.heart16));
    pages.add(new PageRef(R.drawable.heart17));
    pages.add(new PageRef(R.drawable.heart18));
    pages.add(new PageRef(R.drawable.heart19));
    pages.add(new PageRef(R.drawable.heart20));
    pages.add(new PageRef(R.drawable.heart21));
    pages.add(new PageRef(R.drawable.heart22));
    pages.add(new PageRef(R.drawable.heart23));
    pages.add(new PageRef(R.drawable.heart24));
    pages.add(new PageRef(R.drawable.heart25));
    pages.add(new PageRef(R.drawable.heart26));
    pages.add(new PageRef(R.drawable.heart27));
    pages.add(new PageRef(R.drawable.heart28));
    pages.add(new PageRef(R.drawable.heart29));
    pages.add(new PageRef(R.drawable.heart30));
    pages.add(new PageRef(R.drawable.heart31));
    pages.add(new PageRef(R.drawable.heart32));
    pages.add(new PageRef(R.drawable.heart33));
    pages.add(new PageRef(R.drawable.heart34));
    pages.add(new PageRef(R.drawable.heart35));
    pages.add(new PageRef(R.drawable.heart36));
    pages.add(new PageRef(R.drawable.heart37));
    pages.add(new PageRef(R.drawable.heart38));
    pages.add(new PageRef(R.drawable.heart39));
    pages.add(new PageRef(R.drawable.heart40));
    pages.add(new PageRef(R.drawable.heart41));
    pages.add(new PageRef(R.drawable.heart42));
    pages.add(new PageRef(R.drawable.heart43));
    pages.add(new PageRef(R.drawable.heart44));
    pages.add(new PageRef(R.drawable.heart45));
    pages.add(new PageRef(R.drawable.heart46));
    pages.add(new PageRef(R.drawable.heart47));
    pages.add(new PageRef(R.drawable.heart48));
    pages.add(new PageRef(R.drawable.heart49));
    pages.add(new PageRef(R.drawable.heart50));
    pages.add(new PageRef(R.drawable.heart51));
    pages.add(new PageRef(R.drawable.heart52));

    // The adapter gets this list by reference, not as a copy.
    stickers = pages;
    recyclerView.setAdapter(new StickerAdapter(stickers, getActivity(), this));
    return root;
  }

  @Override
  public void onStickerClick(int stickerResId) {
    // Only the drawable id leaves this fragment, so the receiver knows which sticker was tapped
    // whatever set it came from.
    if (listener != null) {
      ((StickerPagerAdapter) listener).onStickerSelected(stickerResId);
    }
  }
}
