/*
 * Builds a horizontal strip of the 56 sticker drawables and forwards taps to the host of the
 * picker. onCreateView inflates the shared recycler layout, fills a PageRef list in display order
 * and hands it to a StickerAdapter, with this fragment as its click listener. The adapter calls
 * onStickerClick with a drawable id, which is passed on through the listener field once the host
 * has set it. The list is rebuilt on every onCreateView, so a recreated view starts again from the
 * same 56 entries.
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

/**
 * Horizontal picker of the 56 stickerNN drawables. A tap sends the drawable id (PageRef.index) to
 * the listener, not the row position.
 */
public class StickersFragment
extends Fragment
implements StickerAdapter.OnStickerClickListener {

  /**
   * Set by the host after creation. While it is null, taps are dropped. Once set, it must also be
   * a StickerPagerAdapter, or the cast in onStickerClick throws ClassCastException.
   */
  public StickerListener listener;

  /**
   * Assigned in onCreateView and null before the first view is created.
   */
  public RecyclerView recyclerView;

  /**
   * This is the same list object the adapter reads, so changing it without notifying the adapter
   * leaves the shown rows stale.
   */
  public List<PageRef> stickers;

  /**
   * Fragments need a public no-argument constructor so the framework can recreate them. A
   * recreated instance has a null listener until the host sets it again.
   */
  public StickersFragment() {}

  @Override
  public View onCreateView(
    final LayoutInflater layoutInflater,
    final ViewGroup viewGroup,
    final Bundle bundle
  ) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final View root = layoutInflater.inflate(
      R.layout.fragment_sticker_recyclerview,
      viewGroup,
      false
    );
    recyclerView = root.findViewById(R.id.recyclerSticker);
    // reverseLayout is false, which keeps sticker01 at the start edge.
    recyclerView.setLayoutManager(
      new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
    );

    // Order is the display order: sticker01 is row 0 and sticker56 is row 55. Inserting or
    // reordering entries shifts every later row; a tap still sends the drawable id.
    final List<PageRef> pages = new ArrayList<>();
    pages.add(new PageRef(R.drawable.sticker01));
    pages.add(new PageRef(R.drawable.sticker02));
    pages.add(new PageRef(R.drawable.sticker03));
    pages.add(new PageRef(R.drawable.sticker04));
    pages.add(new PageRef(R.drawable.sticker05));
    pages.add(new PageRef(R.drawable.sticker06));
    pages.add(new PageRef(R.drawable.sticker07));
    pages.add(new PageRef(R.drawable.sticker08));
    pages.add(new PageRef(R.drawable.sticker09));
    pages.add(new PageRef(R.drawable.sticker10));
    pages.add(new PageRef(R.drawable.sticker11));
    pages.add(new PageRef(R.drawable.sticker12));
    pages.add(new PageRef(R.drawable.sticker13));
    pages.add(new PageRef(R.drawable.sticker14));
    pages.add(new PageRef(R.drawable.sticker15));
    pages.add(new PageRef(R.drawable.sticker16));
    pages.add(new PageRef(R.drawable.sticker17));
    pages.add(new PageRef(R.drawable.sticker18));
    pages.add(new PageRef(R.drawable.sticker19));
    pages.add(new PageRef(R.drawable.sticker20));
    pages.add(new PageRef(R.drawable.sticker21));
    pages.add(new PageRef(R.drawable.sticker22));
    pages.add(new PageRef(R.drawable.sticker23));
    pages.add(new PageRef(R.drawable.sticker24));
    pages.add(new PageRef(R.drawable.sticker25));
    pages.add(new PageRef(R.drawable.sticker26));
    pages.add(new PageRef(R.drawable.sticker27));
    pages.add(new PageRef(R.drawable.sticker28));
    pages.add(new PageRef(R.drawable.sticker29));
    pages.add(new PageRef(R.drawable.sticker30));
    pages.add(new PageRef(R.drawable.sticker31));
    pages.add(new PageRef(R.drawable.sticker32));
    pages.add(new PageRef(R.drawable.sticker33));
    pages.add(new PageRef(R.drawable.sticker34));
    pages.add(new PageRef(R.drawable.sticker35));
    pages.add(new PageRef(R.drawable.sticker36));
    pages.add(new PageRef(R.drawable.sticker37));
    pages.add(new PageRef(R.drawable.sticker38));
    pages.add(new PageRef(R.drawable.sticker39));
    pages.add(new PageRef(R.drawable.sticker40));
    pages.add(new PageRef(R.drawable.sticker41));
    pages.add(new PageRef(R.drawable.sticker42));
    pages.add(new PageRef(R.drawable.sticker43));
    pages.add(new PageRef(R.drawable.sticker44));
    pages.add(new PageRef(R.drawable.sticker45));
    pages.add(new PageRef(R.drawable.sticker46));
    pages.add(new PageRef(R.drawable.sticker47));
    pages.add(new PageRef(R.drawable.sticker48));
    pages.add(new PageRef(R.drawable.sticker49));
    pages.add(new PageRef(R.drawable.sticker50));
    pages.add(new PageRef(R.drawable.sticker51));
    pages.add(new PageRef(R.drawable.sticker52));
    pages.add(new PageRef(R.drawable.sticker53));
    pages.add(new PageRef(R.drawable.sticker54));
    pages.add(new PageRef(R.drawable.sticker55));
    pages.add(new PageRef(R.drawable.sticker56));

    // Assigned only after the list is complete, so the adapter sees all 56 entries from its first
    // bind.
    stickers = pages;
    // getActivity() becomes the context the adapter passes to Glide. Passing this routes taps to
    // onStickerClick.
    recyclerView.setAdapter(new StickerAdapter(stickers, getActivity(), this));
    return root;
  }

  /**
   * Runs on each tap of a row. While listener is still null the tap is lost and nothing is queued.
   */
  @Override
  public void onStickerClick(final int stickerResId) {
    // The drawable id is passed on unchanged; StickerPagerCallback decodes that drawable.
    if (listener != null) {
      ((StickerPagerAdapter) listener).onStickerSelected(stickerResId);
    }
  }
}
