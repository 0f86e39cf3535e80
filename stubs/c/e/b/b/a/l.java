// Stand-in for Google Mobile Ads' InterstitialAd: c = setAdUnitId, b = setAdListener, a = loadAd,
// e = show; a.e.g0() = isLoaded. Nothing is fetched: a load reports no fill unless a test sets
// testFill, then the ad is loaded (I). Showing a loaded ad closes it at once (n).
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.i.a.fl2;
import c.e.b.b.i.a.ym2;

public final class l {
    public static boolean testFill;

    public final ym2 a = new ym2();
    public c_2 listener;

    public l(Context context) {
    }

    /**
     * The ad unit id is ignored in this stub, while the SDK's setAdUnitId keeps it for the loads
     * that follow.
     */
    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        a.e = new fl2(testFill);
        if (listener == null) {
            return;
        }
        if (testFill) {
            listener.I();
        } else {
            m.noFill(listener);
        }
    }

    public void e() {
        if (a.e == null || !a.e.a) {
            return;
        }
        a.e.a = false;
        if (listener != null) {
            listener.n();
        }
    }
}
