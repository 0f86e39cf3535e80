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

/**
 * Picker for the 20 rainbowNN drawables, rainbow01 first. A tap sends the drawable id
 * (PageRef.index).
 */
public class RainbowStickersFragment
  extends Fragment
  implements StickerAdapter.OnStickerClickListener {

  public RecyclerView recyclerView;
  public List<PageRef> stickers;
  /**
   * A null value drops taps. Otherwise it must be a StickerPagerAdapter for the cast in onStickerClick
   * to succeed.
   */
  public StickerListener listener;

  public RainbowStickersFragment() {}

  @Override
  public View onCreateView(
    final LayoutInflater layoutInflater,
    final ViewGroup viewGroup,
    final Bundle bundle
  ) {
    final View root = layoutInflater.inflate(
      R.layout.fragment_sticker_recyclerview,
      viewGroup,
      false
    );
    recyclerView = root.findViewById(R.id.recyclerSticker);
    recyclerView.setLayoutManager(
      new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
    );
    // List order defines the display order only: a tap sends the drawable id, not the row.
    final List<PageRef> pages = new ArrayList<>();
    pages.add(new PageRef(R.drawable.rainbow01));
    pages.add(new PageRef(R.drawable.rainbow02));
    pages.add(new PageRef(R.drawable.rainbow03));
    pages.add(new PageRef(R.drawable.rainbow04));
    pages.add(new PageRef(R.drawable.rainbow05));
    pages.add(new PageRef(R.drawable.rainbow06));
    pages.add(new PageRef(R.drawable.rainbow07));
    pages.add(new PageRef(R.drawable.rainbow08));
    pages.add(new PageRef(R.drawable.rainbow09));
    pages.add(new PageRef(R.drawable.rainbow10));
    pages.add(new PageRef(R.drawable.rainbow11));
    pages.add(new PageRef(R.drawable.rainbow12));
    pages.add(new PageRef(R.drawable.rainbow13));
    pages.add(new PageRef(R.drawable.rainbow14));
    pages.add(new PageRef(R.drawable.rainbow15));
    pages.add(new PageRef(R.drawable.rainbow16));
    pages.add(new PageRef(R.drawable.rainbow17));
    pages.add(new PageRef(R.drawable.rainbow18));
    pages.add(new PageRef(R.drawable.rainbow19));
    pages.add(new PageRef(R.drawable.rainbow20));

    stickers = pages;
    recyclerView.setAdapter(new StickerAdapter(stickers, getActivity(), this));
    return root;
  }

  @Override
  public void onStickerClick(int stickerResId) {
    // The drawable id differs from every other picker's, so StickerPagerCallback decodes the
    // tapped sticker.
    if (listener != null) {
      ((StickerPagerAdapter) listener).onStickerSelected(stickerResId);
    }
  }
}
