// Stand-in for Google Mobile Ads' internal AdLoader builder, which also serves as the built loader:
// I1 = forUnifiedNativeAd, F1 = withAdListener, S2 = withNativeAdOptions, J2 = build, K2 = loadAd.
// Nothing is fetched: a load reports no fill to the AdListener unless a test sets
// c.e.b.b.a.d_2.testFill, then a test native ad goes to the native ad listener.
package c.e.b.b.i.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import c.e.b.b.a.d_2;
import c.e.b.b.a.m;

public final class xk2 {
    public final String adUnitId;
    public i5 nativeListener;
    public mj2 adListener;

    public xk2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void I1(i5 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void F1(mj2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /**
     * The options are dropped in this stub, while the SDK's loader applies them, such as
     * start-muted video, to the ads it loads.
     */
    public void S2(q2 options) throws RemoteException {
    }

    public xk2 J2() throws RemoteException {
        return this;
    }

    public void K2(qj2 request) throws RemoteException {
        if (d_2.testFill) {
            if (nativeListener != null) {
                nativeListener.a.c(new y4("Test ad", adUnitId, "Open", "Test advertiser",
                        new a3(new ColorDrawable(Color.GRAY))));
            }
        } else if (adListener != null) {
            m.noFill(adListener.a);
        }
    }
}
