// Stand-in for Google Mobile Ads' internal ad request, built from sm2.
package c.e.b.b.i.a;

public final class um2 {
    public um2(sm2 builder) {
    }
}
