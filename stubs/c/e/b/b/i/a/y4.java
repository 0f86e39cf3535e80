// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation: the loaded assets, c_4 = icon.
package c.e.b.b.i.a;

import c.e.b.b.a.u.j_2;

public final class y4 extends j_2 {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String advertiser;
    public final a3 c_4;

    public y4(String headline, String body, String callToAction, String advertiser, a3 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.c_4 = icon;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String a() {
        return advertiser;
    }
}
