// Stand-in for Google Mobile Ads' internal wrapper of an AdListener.
package c.e.b.b.i.a;

import c.e.b.b.a.c_2;

public final class mj2 {
    public final c_2 a;

    public mj2(c_2 listener) {
        this.a = listener;
    }
}
