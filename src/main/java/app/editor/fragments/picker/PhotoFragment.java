/*
 * Lists the device's gallery images in a horizontal strip and lets a tap add one to the editor.
 * The adapter's constructor queries MediaStore once for file paths, and binding loads each path
 * into a square image view with Glide. Each view holder attaches a PhotoClickListener that later
 * reaches back through the holder's adapter and this fragment's listener.
 */
package app.editor.fragments.picker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.views.SquareImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass that lists the gallery photos in a horizontal strip.
 */
public class PhotoFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Set from outside; PhotoClickListener casts it to EditPhotoActivity and ignores taps while it
     * is null.
     */
    public PhotoListener listener;

    public PhotoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_image_photo, container, false);
        recyclerView = view.findViewById(R.id.recycler_photo);
        Context context = getActivity();
        // Horizontal and not reversed, so paths appear left to right in cursor order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new PhotoAdapter());
        return view;
    }

     /**
      * Declares no methods; only the object stored in listener matters.
      */
     public interface PhotoListener {
    }

    public class PhotoAdapter extends RecyclerView.Adapter {
       public List<String> paths;
       // outer fragment, read by the click listener
       final PhotoFragment fragment = PhotoFragment.this;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            PhotoFragment.PhotoAdapter.PhotoViewHolder photoViewHolder = (PhotoFragment.PhotoAdapter.PhotoViewHolder) holder;
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            // requireNonNull throws if the fragment is detached when a row binds;
            // Glide.with(activity) ties the load to that activity's lifecycle.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(this.paths.get(pos));
            requestBuilder.thumbnail(0.001F);
            // into starts the load into the holder's image view and replaces any earlier request
            // on that view, so a recycled cell does not keep an old photo.
            requestBuilder.into(photoViewHolder.imageView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new PhotoFragment.PhotoAdapter.PhotoViewHolder(ViewHelpers.inflate(parent, R.layout.item_photo_small, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.paths.size();
        }

        public PhotoAdapter() {
            Activity activity = getActivity();
            List<String> paths = new ArrayList<>();
            // With no activity, paths stays empty and the strip shows zero items.
            if (activity != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection = new String[]{"_data", "bucket_display_name"};
                // No selection, arguments or sort order are given, so every row of the external
                // images table comes back in the provider's default order.
                Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                // A null cursor from query throws here instead of leaving paths unset.
                Objects.requireNonNull(cursor);
                int columnImages = cursor.getColumnIndexOrThrow("_data");
                int columnFolderNames = cursor.getColumnIndexOrThrow("bucket_display_name");
                // Only the _data column is read; each row adds its file path, which
                // PhotoClickListener later decodes.
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(columnImages));
                }
                cursor.close();
            }

            // The list is filled once, so images added to the gallery later appear only after a
            // new adapter is built.
            this.paths = paths;
        }

        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            public SquareImageView imageView;
            // owning adapter, read by the click listener
            final PhotoAdapter adapter = PhotoAdapter.this;

            public PhotoViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imgPhoto);
                view.setOnClickListener(new PhotoClickListener(this));

            }


        }
    }
}
