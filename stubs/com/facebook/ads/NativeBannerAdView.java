// Stand-in for Audience Network's NativeBannerAdView template: render builds the view of a loaded
// banner at the type's height in dp.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeBannerAdView {
    public enum Type {
        /**
         * Only HEIGHT_120 exists in this stub, while Audience Network also offers HEIGHT_50 and
         * HEIGHT_100.
         */
        HEIGHT_120(120);

        public final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return LoadAdConfig.creative(context, ad.placementId, type.height);
    }
}
