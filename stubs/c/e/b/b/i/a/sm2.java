// Stand-in for Google Mobile Ads' internal ad request builder; there is no targeting to set.
package c.e.b.b.i.a;

public final class sm2 {
}
