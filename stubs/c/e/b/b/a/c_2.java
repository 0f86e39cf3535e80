// Stand-in for Google Mobile Ads' AdListener: I = onAdLoaded, n = onAdClosed,
// w = onAdFailedToLoad(LoadAdError), u = the older onAdFailedToLoad(int). All do nothing here.
package c.e.b.b.a;

public abstract class c_2 {
    public void I() {
    }

    public void n() {
    }

    public void w(m error) {
    }

    public void u(int errorCode) {
    }
}
