// Stand-in for Google Mobile Ads' LoadAdError: the code and message of a failed load.
package c.e.b.b.a;

public final class m {
    public static final int NO_FILL = 3;

    public final int a;
    public final String b;

    public m(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** Reports a no-fill load to the listener through both failure callbacks. */
    public static void noFill(c_2 listener) {
        listener.w(new m(NO_FILL, "No fill."));
        listener.u(NO_FILL);
    }
}
