// Stand-in for Google Mobile Ads' internal request parcel: a(context, request) = the request as
// sent to a loader (a = context, b = request).
package c.e.b.b.i.a;

import android.content.Context;

public final class qj2 {
    public final Context a;
    public final um2 b;

    private qj2(Context context, um2 request) {
        this.a = context;
        this.b = request;
    }

    public static qj2 a(Context context, um2 request) {
        return new qj2(context, request);
    }
}
