// Stand-in for Google Mobile Ads' MobileAds: o = initialize, u = setRequestConfiguration.
package c.c.a;

import android.content.Context;

import c.e.b.b.a.p;

public final class f_2 {
    public static boolean initialized;
    public static p configuration;

    public static void o(Context context) {
        initialized = true;
    }

    public static void u(p requestConfiguration) {
        configuration = requestConfiguration;
    }
}
