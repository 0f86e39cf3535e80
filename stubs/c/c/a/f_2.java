// Stand-in for Google Mobile Ads' MobileAds: o = initialize, u = setRequestConfiguration; both do
// nothing.
package c.c.a;

import android.content.Context;

import c.e.b.b.a.p;

public final class f_2 {
    public static void o(Context context) {
    }

    public static void u(p requestConfiguration) {
    }
}
