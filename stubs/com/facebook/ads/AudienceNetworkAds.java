// Stand-in for Audience Network's AudienceNetworkAds: initialize only marks the SDK started.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
