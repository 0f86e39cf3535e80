/*
 * When run, sets up the share activity's slider with a fresh MainSliderAdapter and the first slide
 * selected. It also turns looping off, sets an interval of 3000, animates the indicators and
 * attaches a click listener holding the activity.
 */
package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.MainSliderAdapter;
import com.brararel.ta3dilAliha.asmastore.activities.ShareActivity;

public final class ShareSliderRunnable implements Runnable {
    public final ShareActivity activity;

    public ShareSliderRunnable(ShareActivity context) {
        this.activity = context;
    }

    @Override
    public final void run() {
        activity.slider.setAdapter(new MainSliderAdapter());
        activity.slider.setSelectedSlide(0);
        activity.slider.setIndicatorStyle(0);
        activity.slider.setLoopSlides(false);
        activity.slider.setInterval(3000);
        activity.slider.setAnimateIndicators(true);

        activity.slider.setOnSlideClickListener(new ShareSlideClickListener(activity));
    }
}
