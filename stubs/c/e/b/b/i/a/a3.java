// Stand-in for Google Mobile Ads' native ad image: b = its drawable.
package c.e.b.b.i.a;

import android.graphics.drawable.Drawable;

public final class a3 {
    public final Drawable b;

    public a3(Drawable drawable) {
        this.b = drawable;
    }
}
