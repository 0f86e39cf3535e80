/*
 * setStrokeWidth changes the TextView's own Paint in place, so the stroke uses whatever colour
 * that paint holds, and invalidate() redraws the text.
 */
package com.brararel.ta3dilAliha.asmastore.photoeditor;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text item view whose glyphs can be outlined with a stroke of the text colour.
 */
public class StrokeTextView extends TextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A width of 0 draws the plain filled text. */
    public void setStrokeWidth(int width) {
        getPaint().setStrokeWidth(width);
        // For example, a width of 4 selects FILL_AND_STROKE, which widens each glyph's edges by
        // the stroke.
        getPaint().setStyle(width > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        invalidate();
    }
}
