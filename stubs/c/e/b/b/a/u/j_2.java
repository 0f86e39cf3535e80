// Stand-in for Google Mobile Ads' UnifiedNativeAd: d = headline, b = body, c = call to action,
// a = advertiser; a_2 = its loaded listener (c = onUnifiedNativeAdLoaded).
package c.e.b.b.a.u;

public abstract class j_2 {
    public interface a_2 {
        void c(j_2 ad);
    }

    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract String a();
}
