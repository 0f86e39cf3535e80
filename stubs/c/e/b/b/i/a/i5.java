// Stand-in for Google Mobile Ads' internal wrapper of a UnifiedNativeAd loaded listener.
package c.e.b.b.i.a;

import c.e.b.b.a.u.j_2;

public final class i5 {
    public final j_2.a_2 a;

    public i5(j_2.a_2 listener) {
        this.a = listener;
    }
}
