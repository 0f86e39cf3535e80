/*
 * Handles a tap on a search-result photo by opening EditPhotoActivity with the tapped Photo as the
 * "IMAGE" extra. The SearchListener's fragment supplies both the context for the intent and the
 * startActivity call.
 */
package app.editor.fragments;

import android.content.Intent;
import android.widget.ImageView;

import app.photo.model.Photo;
import app.photo.editor.core.search.ImageSearchClient;
import app.photo.editor.core.search.PhotoAdapter;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

import java.util.Objects;

public final class PhotoClickListener implements PhotoAdapter.OnPhotoClickListener {
    public final ImageSearchClient.SearchListener owner;

    public PhotoClickListener(final ImageSearchClient.SearchListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPhotoClick(Photo photo, ImageView imageView) {
        final ImageSearchClient.SearchListener owner = this.owner;
        // Fails at once if no owner was supplied, before its fragment is touched.
        Objects.requireNonNull(owner);
        final Intent intent = new Intent(owner.fragment.getActivity(), EditPhotoActivity.class);
        // The editor activity must read the photo back under this same key.
        intent.putExtra("IMAGE", photo);
        owner.fragment.startActivity(intent);
    }
}
