// Stand-in for the banner slider library's Slider view: one image per slide from the adapter, the
// selected one shown, a row of indicator dots, optional auto-advance every `interval` ms, and
// slide clicks reported to the listener. `m` is the static ImageLoadingService.
package ss.com.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import j.a.a.b_2;
import j.a.a.k.a_2;

public class Slider extends FrameLayout {
    /**
     * Set directly here; the library assigns it through Slider.init.
     */
    public static b_2 m;

    public final List<ImageView> slides = new ArrayList<>();
    public final LinearLayout indicators;
    public int selectedSlide;
    public int indicatorStyle;
    public boolean loopSlides;
    public boolean animateIndicators;
    public int interval;
    public j.a.a.i.b_2 slideClickListener;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int next = selectedSlide + 1;
            if (next < slides.size() || loopSlides) {
                setSelectedSlide(next % slides.size());
                postDelayed(this, interval);
            }
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setAdapter(j.a.a.h.b_2 adapter) {
        for (ImageView slide : slides) {
            removeView(slide);
        }
        slides.clear();
        indicators.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            // Each slide is a plain ImageView that setSelectedSlide shows or hides, so, unlike the
            // library's RecyclerView slider, swiping does nothing.
            ImageView slide = new ImageView(getContext());
            slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slideClickListener != null) {
                        slideClickListener.onSlideClick(position);
                    }
                }
            });
            adapter.a(i, new a_2(slide));
            slides.add(slide);
            addView(slide, getChildCount() - 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            indicators.addView(dot, new LinearLayout.LayoutParams(16, 16));
        }
        setSelectedSlide(0);
    }

    public void setSelectedSlide(int position) {
        selectedSlide = position;
        for (int i = 0; i < slides.size(); i++) {
            slides.get(i).setVisibility(i == position ? VISIBLE : GONE);
            indicators.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public void setIndicatorStyle(int style) {
        // The style is only stored and never read, so the dots stay plain 16-pixel squares.
        indicatorStyle = style;
    }

    public void setLoopSlides(boolean loop) {
        loopSlides = loop;
    }

    public void setAnimateIndicators(boolean animate) {
        // Stored but never read: dots change colour without animation.
        animateIndicators = animate;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        removeCallbacks(advance);
        if (interval > 0) {
            postDelayed(advance, interval);
        }
    }

    public void setOnSlideClickListener(j.a.a.i.b_2 listener) {
        slideClickListener = listener;
    }
}
