/*
 * Static helpers for list rows: inflating a row with the parent's context, and starting a Glide
 * load of a drawable resource with a smaller thumbnail request.
 */
package app.helpers;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Static view helpers shared by the sticker, emoji and photo lists.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** Inflates a row layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but root only supplies layout params unless attachToRoot
        // is true.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Loads a drawable resource with a thumbnail of the given size fraction. */
    public static RequestBuilder<Drawable> loadThumbnail(int resId, RequestManager requestManager, float thumbnail) {
        // thumbnail(float) first shows the image loaded at that fraction of the target size, such
        // as 0.1 for a tenth, while the full load runs; the builder is returned unstarted, for the
        // caller to finish with into.
        return requestManager.load(resId).thumbnail(thumbnail);
    }
}
