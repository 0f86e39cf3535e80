// Stand-in for Google Mobile Ads' internal interstitial: g0() = isLoaded.
package c.e.b.b.i.a;

import android.os.RemoteException;

public final class fl2 {
    public boolean a;

    public fl2(boolean loaded) {
        this.a = loaded;
    }

    public boolean g0() throws RemoteException {
        return a;
    }
}
