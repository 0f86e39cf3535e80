// Stand-in for OneSignal (push): k = log level, e/d = logcat/visual log level, g_2 = the init
// builder (a = context, b/c_4 = opened/received handlers, d = unsubscribe when notifications are
// disabled, e = in-focus display), n = in-focus display option, J = the current builder,
// t = init. Nothing is sent; t records the project number and app id it was started with.
package c.i;

import android.content.Context;

public final class h2 {
    public enum k { VERBOSE, NONE }

    public enum n { Notification }

    public static k e;
    public static k d;
    public static g_2 J = new g_2(null, null);

    public static String projectNumber;
    public static String appId;

    /**
     * The handlers are ignored here, so no opened or received callback ever runs.
     */
    public static void t(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        h2.projectNumber = projectNumber;
        h2.appId = appId;
    }

    public static final class g_2 {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean d;
        public n e;

        public g_2(Context context, Object unused) {
            this.a = context;
        }
    }
}
