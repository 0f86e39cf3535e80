package app.ui.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ContextNoOpListener implements j.a.a.b_2 {

    public final Context context;

    /**
     * Loads the slider's images with Glide in this context.
     */
    public ContextNoOpListener(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
