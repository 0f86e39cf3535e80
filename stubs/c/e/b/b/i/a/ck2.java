// Stand-in for Google Mobile Ads' internal ad client factory; nothing remote to reach here.
package c.e.b.b.i.a;

public final class ck2 {
}
