/*
 * Paints a view's background as a rounded rectangle, filled with color and outlined in
 * selectedIndex. Callers set both public fields and then call update(), which builds a fresh
 * drawable each time, so a field change does not show until update() runs.
 */
package app.photo.text.editor.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Background of a round frame: a fill colour and an outline colour, drawn by update().
 */
public class SelectionDelegate {

    public final View view;
    /** Fill colour. */
    public int color;
    /** Outline colour. */
    public int selectedIndex;

    public SelectionDelegate(View view) {
        this.view = view;
    }

    public void update() {
        GradientDrawable background = new GradientDrawable();
        // Sizes are in dp scaled by density: at density 2 the corner radius is 16 px and the
        // outline is 4 px wide.
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 8);
        background.setColor(color);
        background.setStroke((int) (view.getResources().getDisplayMetrics().density * 2), selectedIndex);
        view.setBackground(background);
    }
}
