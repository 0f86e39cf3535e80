// Stand-in for Google Mobile Ads' RequestConfiguration: child-directed tag, under-age tag, max
// content rating and the test device ids.
package c.e.b.b.a;

import java.util.List;

public final class p {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public p(int childDirectedTag, int underAgeTag, String maxRating, List<String> testDeviceIds, Object unused) {
        this.a = childDirectedTag;
        this.b = underAgeTag;
        this.c = maxRating;
        this.d = testDeviceIds;
    }
}
