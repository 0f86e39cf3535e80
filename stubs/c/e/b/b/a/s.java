// Stand-in for Google Mobile Ads' VideoOptions (a_2 = its builder, a = start muted).
package c.e.b.b.a;

public final class s {
    public final boolean a;

    public s(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
