// Stand-in for Google Mobile Ads' internal main-thread handler holder.
package c.e.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

public final class pk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
