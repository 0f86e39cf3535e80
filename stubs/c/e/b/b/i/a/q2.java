// Stand-in for Google Mobile Ads' internal wrapper of NativeAdOptions.
package c.e.b.b.i.a;

import c.e.b.b.a.u.c_2;

public final class q2 {
    public final c_2 a;

    public q2(c_2 options) {
        this.a = options;
    }
}
