// Stand-in for the banner slider library's ImageSlideViewHolder (obfuscated name j.a.a.k.a_2):
// w = bindImageSlide, which loads the slide's image through the slider's ImageLoadingService.
package j.a.a.k;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class a_2 {
    public final ImageView imageView;

    public a_2(ImageView imageView) {
        this.imageView = imageView;
    }

    public void w(String url) {
        Slider.m.loadImage(url, imageView);
    }
}
