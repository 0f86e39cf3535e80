// Stand-in for Google Mobile Ads' NativeAdOptions (a_2 = its builder, d = video options, a() = build).
package c.e.b.b.a.u;

import c.e.b.b.a.s;

public final class c_2 {
    public final s d;

    public c_2(a_2 builder) {
        this.d = builder.d;
    }

    public static final class a_2 {
        public s d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
