// Stand-in for Audience Network's load-ad configs and their builders
// (ad.buildLoadAdConfig().withAdListener(listener).build()), and the one place a load ends.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public final class LoadAdConfig<L extends AdListener> {
    public final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    /** Nothing is fetched: the listener hears "loaded" when fill is true, else a no-fill error. */
    static void report(AdListener listener, Ad ad, boolean fill) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded(ad);
        } else {
            // The error is always no fill here, while the SDK also reports other codes, such as
            // network errors.
            listener.onError(ad, new AdError(AdError.NO_FILL, "No fill"));
        }
    }

    /** The test creative a loaded ad shows: its placement id, heightDp high (0 = wrap). */
    static TextView creative(Context context, String placementId, int heightDp) {
        TextView view = new TextView(context);
        view.setText(placementId);
        if (heightDp > 0) {
            view.setHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        }
        return view;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
