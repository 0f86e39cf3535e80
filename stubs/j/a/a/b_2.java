// Stand-in for the banner slider library's ImageLoadingService (obfuscated name j.a.a.b_2):
// how a slide's image is loaded into its ImageView.
package j.a.a;

import android.widget.ImageView;

public interface b_2 {
    void loadImage(String url, ImageView imageView);
}
