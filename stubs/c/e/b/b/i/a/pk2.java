// Stand-in for Google Mobile Ads' internal client holder: j = the instance, b = its client factory.
package c.e.b.b.i.a;

public final class pk2 {
    public static final pk2 j = new pk2();

    public final ck2 b = new ck2();
}
