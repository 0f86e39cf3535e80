// Stand-in for Google Mobile Ads' internal mediation adapter creator; there are no adapters here.
package c.e.b.b.i.a;

public final class gb {
}
