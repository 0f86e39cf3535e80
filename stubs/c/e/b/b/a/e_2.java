// Stand-in for Google Mobile Ads' AdRequest (a_2 = AdRequest.Builder, a() = build()).
// It carries no targeting; `a` is the internal request handed to the loaders.
package c.e.b.b.a;

import c.e.b.b.i.a.sm2;
import c.e.b.b.i.a.um2;

public final class e_2 {
    public final um2 a = new um2(new sm2());

    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
