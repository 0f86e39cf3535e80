// Stand-in for Google Mobile Ads' internal interstitial holder: e = the ad of the last load.
package c.e.b.b.i.a;

public final class ym2 {
    public fl2 e;
}
