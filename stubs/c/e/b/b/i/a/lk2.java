// Stand-in for Google Mobile Ads' internal AdLoader.Builder factory: b(context, ..) makes the
// builder (xk2) for the ad unit.
package c.e.b.b.i.a;

import android.content.Context;

public final class lk2 {
    public final String c;

    public lk2(ck2 clientFactory, Context context, String adUnitId, gb adapterCreator) {
        this.c = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new xk2(context, c);
    }
}
