/*
 * Shows a list of Photo entries; each row is inflated from item_photo, and Glide loads its image
 * from the photo's URL. A tap reports the photo and the row's ImageView to the listener. The photo
 * list is kept by reference, so the grid shows the caller's list.
 */
package app.photo.editor.core.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.model.Photo;

import com.brararel.ta3dilAliha.asmastore.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of photo thumbnails; a tap hands the photo to the click listener.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    public final List<Photo> photos;
    public final Context context;
    public final OnPhotoClickListener listener;

    public interface OnPhotoClickListener {
        void onPhotoClick(Photo photo, ImageView imageView);
    }

    public PhotoAdapter(List<Photo> photos, Context context, OnPhotoClickListener listener) {
        this.photos = photos;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, which gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        Photo photo = photos.get(position);
        // Glide.with(context) ties the load to that context; binding a recycled holder starts a
        // new load into the same ImageView, which replaces the old one.
        Glide.with(context).load(photo.urls.url).into(holder.imageView);
        // Set on every bind, so a recycled row's listener always carries the photo now bound to
        // it.
        holder.itemView.setOnClickListener(view -> listener.onPhotoClick(photo, holder.imageView));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PhotoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photoImage);
        }
    }
}
