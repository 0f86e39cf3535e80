// Stand-in for Google Mobile Ads' common static helpers: q = checkNotNull, B3/u3/G3 = error logs.
package c.e.b.b.c;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    public static <T> T q(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void B3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void u3(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void G3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
