/*
 * A full-size view layered over the picture that draws every path in drawnPaths with one shared
 * paint. Paths are drawn in stack order, so later strokes cover earlier ones. Its visibility is
 * the brush drawing mode. PhotoEditor makes itself changeListener when it creates the layer.
 */
package app.photo.text.editor.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Stack;

/**
 * Layer over the photo that draws the brush strokes; undone strokes wait in redoPaths.
 */
public class BrushDrawingView extends View {

    public final Stack<Path> drawnPaths = new Stack<>();
    public final Stack<Path> redoPaths = new Stack<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BrushViewChangeListener changeListener;

    public BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        // Strokes are 25 px wide and anti-aliased; Paint starts out black, and nothing here
        // changes its colour.
        paint.setStrokeWidth(25);
    }

    /** The layer only shows while brush drawing is on. */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        // GONE rather than INVISIBLE, so the layer takes no layout space while off.
        setVisibility(brushDrawingMode ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : drawnPaths) {
            canvas.drawPath(path, paint);
        }
    }
}
