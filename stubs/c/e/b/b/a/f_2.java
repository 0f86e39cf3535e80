// Stand-in for Google Mobile Ads' AdSize: width and height in dp; g is the 320x50 banner preset,
// o the invalid size; d marks an anchored adaptive size.
package c.e.b.b.a;

public final class f_2 {
    public static final f_2 g = new f_2(320, 50);
    public static final f_2 o = new f_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
