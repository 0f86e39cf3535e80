/*
 * Binds a list of PageRef drawable ids to a RecyclerView of square images and reports taps through
 * OnStickerClickListener. onCreateViewHolder inflates item_sticker and wraps it in a
 * StickerViewHolder, whose constructor hooks up a StickerClickListener built with that holder.
 * onBindViewHolder loads each row's drawable id into the holder's image through Glide.
 */
package app.sticker.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.views.SquareImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.helpers.ViewHelpers;
import app.photo.paging.PageRef;

import java.util.List;

public class StickerAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public class StickerViewHolder
    extends RecyclerView.ViewHolder {

    public SquareImageView image;
    // owning adapter, read by the click listener
    final StickerAdapter adapter = StickerAdapter.this;

    public StickerViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.imgSticker);
      view.setOnClickListener(new StickerClickListener(this));
    }
  }

  /**
   * Kept by reference, not copied, so this is the same list the creating fragment holds in its
   * stickers field.
   */
  public List<PageRef> stickers;
  public Context context;
  public StickerAdapter.OnStickerClickListener listener;

  public interface OnStickerClickListener {
    void onStickerClick(int stickerResId);
  }

  public StickerAdapter(
    List<PageRef> pageRefs,
    Context context,
    OnStickerClickListener listener
  ) {
    super();
    stickers = pageRefs;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
    final View view = ViewHelpers.inflate(viewGroup, R.layout.item_sticker, viewGroup, false);
    return new StickerAdapter.StickerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
    final StickerAdapter.StickerViewHolder holder = (StickerAdapter.StickerViewHolder) viewHolder;
    RequestManager requestManager = Glide.with(context);
    // The row position indexes straight into stickers, so the adapter's positions are the list's
    // indexes.
    PageRef currentRef = stickers.get(i);
    ViewHelpers
      .loadThumbnail(currentRef.index, requestManager, 0.1f)
      .into(holder.image);
  }

  @Override
  public int getItemCount() {
    // An empty list shows no rows, and a null list would throw here.
    return stickers.size();
  }
}
