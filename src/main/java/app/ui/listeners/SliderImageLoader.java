/*
 * Each loadImage call starts a Glide request for the url string, bound to the stored context, and
 * places the result into the given ImageView.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SliderImageLoader implements j.a.a.b_2 {

    public final Context context;

    /**
     * Loads the slider's images with Glide in this context.
     */
    public SliderImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
