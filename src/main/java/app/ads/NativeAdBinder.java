/*
 * Fills a UnifiedNativeAdView from a loaded ad passed to c and then reveals it. c writes headline,
 * body and call-to-action text, shows or hides the icon and advertiser views depending on whether
 * the ad has them, attaches the ad to the view, and makes the container and its parent visible. An
 * optional placeholder is hidden last; AdMobHelper passes null.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.e.b.b.a.u.j_2;
import c.e.b.b.i.a.a3;
import c.e.b.b.i.a.y4;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeAdBinder implements j_2.a_2 {
    public final UnifiedNativeAdView nativeAdView;
    public final ViewGroup container;
    public final View placeholderView;

    @Override
    public final void c(j_2 ad) {
        UnifiedNativeAdView adView = this.nativeAdView;
        ViewGroup container = this.container;
        View placeholderView = this.placeholderView;
        ((TextView)adView.getHeadlineView()).setText(ad.d());
        ((TextView)adView.getBodyView()).setText(ad.b());
        ((TextView)adView.getCallToActionView()).setText(ad.c());
        // The cast requires the delivered ad to be a y4; any other type throws ClassCastException.
        a3 icon = ((y4)ad).c_4;
        if (icon == null) {
            // Hiding on absence keeps an icon or advertiser text from a previous ad from showing
            // when the view is reused.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(ad.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs after the text and images are set, so the view already holds this ad's content when
        // it is attached.
        adView.setNativeAd(ad);
        container.setVisibility(View.VISIBLE);
        // The parent is cast to View and must exist, so the container has to be attached to a
        // layout before the ad arrives.
        View parent = (View)container.getParent();
        parent.setVisibility(View.VISIBLE);
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }

    }

    public NativeAdBinder(UnifiedNativeAdView nativeAdView, ViewGroup container, View placeholderView) {
        this.nativeAdView = nativeAdView;
        this.container = container;
        this.placeholderView = placeholderView;
    }
}
