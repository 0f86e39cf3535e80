// Stand-in for Google Mobile Ads' AdLoader: a = its context, b = the loader built by the builder
// (xk2), a(request) = loadAd. Loads report no fill unless a test sets testFill (see xk2.K2).
package c.e.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import c.e.b.b.i.a.qj2;
import c.e.b.b.i.a.xk2;

public final class d_2 {
    public static boolean testFill;

    public final Context a;
    public final xk2 b;

    public d_2(Context context, xk2 loader) {
        this.a = context;
        this.b = loader;
    }

    public void a(e_2 request) {
        try {
            b.K2(qj2.a(a, request.a));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.u3("Failed to load ad.", e);
        }
    }
}
