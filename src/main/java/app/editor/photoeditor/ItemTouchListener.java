/*
 * Touch handling for one item view or for an item's zoom control. Every event is turned into
 * parent coordinates. One point drives moving; a second point gives the span and angle that drive
 * scaling and rotation. That second point is either a second finger or, on the zoom control, the
 * item's centre. The last position, span and angle are kept between events, so each move applies
 * only the change since the previous event. Taps on the item itself also pass through a
 * GestureDetector to gestureCallback.
 */
package app.editor.photoeditor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brararel.ta3dilAliha.asmastore.R;

import app.photo.text.editor.core.ItemType;
import app.photo.text.editor.core.PhotoEditor;

/**
 * Moves an item with one finger and scales and turns it with two; on an item's zoom control one
 * finger scales and turns the item around its centre. Taps go to gestureCallback.
 */
public class ItemTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public final PhotoEditor editor;
    public final GestureDetector gestureDetector;
    /**
     * Set by PhotoEditor only for the item's own listener; the zoom control's listener never feeds
     * the detector, so its callback is never used.
     */
    public BorderTouchCallback gestureCallback;
    public float lastX;
    public float lastY;
    /**
     * Stays 0 until a two-point event has been seen; the lastSpan > 0 test below keeps the first
     * scale step from dividing by zero.
     */
    public float lastSpan;
    public float lastAngle;

    public ItemTouchListener(PhotoEditor editor) {
        this.editor = editor;
        this.gestureDetector = new GestureDetector(editor.context, this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // When the first finger lifts, the other one goes on moving the item.
        int index = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        View item = view;
        float[] first = toParent(view, event.getX(index), event.getY(index));
        float[] second = null;
        if (view.getId() == R.id.imgPhotoEditorZoom) {
            item = (View) view.getParent();
            first = toParent(item, first[0], first[1]);
            // The centre of the item in its parent: scaling and rotation turn around the pivot, so
            // left + pivot + translation stays at the centre's place. Dragging the control away
            // from it grows the span, and circling it changes the angle.
            second = new float[]{item.getLeft() + item.getPivotX() + item.getTranslationX(),
                    item.getTop() + item.getPivotY() + item.getTranslationY()};
        } else {
            gestureDetector.onTouchEvent(event);
            // On POINTER_UP the lifting finger is still in the event, so it is left out and the
            // gesture goes on with one point.
            if (event.getPointerCount() > 1 && action != MotionEvent.ACTION_POINTER_UP) {
                second = toParent(view, event.getX(1), event.getY(1));
            }
        }
        float span = 0;
        float angle = 0;
        if (second != null) {
            span = (float) Math.hypot(first[0] - second[0], first[1] - second[1]);
            // Example: first (200, 100) and second (100, 100) give span 100 and angle 0°. Moving
            // first to (100, 200) gives span 100 and angle 90°, so the item turns 90° without
            // scaling.
            angle = (float) Math.toDegrees(Math.atan2(first[1] - second[1], first[0] - second[0]));
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // bringToFront draws this item above the others; DOWN also records lastX and lastY
            // below, which are the base for the first move.
            item.bringToFront();
        } else if (action == MotionEvent.ACTION_MOVE && second == null) {
            // Example: last point (100, 100), now (110, 95): the translation changes by +10 and
            // -5.
            item.setTranslationX(item.getTranslationX() + first[0] - lastX);
            item.setTranslationY(item.getTranslationY() + first[1] - lastY);
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (lastSpan > 0 && (editor.pinchTextScalable || item.getTag() == ItemType.IMAGE)) {
                // Example: a span going from 200 to 220 multiplies both scales by 1.1. Text and
                // emoji items scale only when pinchTextScalable is set; image items always scale.
                item.setScaleX(item.getScaleX() * span / lastSpan);
                item.setScaleY(item.getScaleY() * span / lastSpan);
            }
            // When atan2 crosses ±180° the step is about 360°, which leaves the item looking the
            // same.
            item.setRotation(item.getRotation() + angle - lastAngle);
        }
        lastX = first[0];
        lastY = first[1];
        if (second != null) {
            lastSpan = span;
            lastAngle = angle;
        }
        // Every event is consumed, so the rest of the gesture keeps coming to this listener.
        return true;
    }

    /** A point of the view in its parent's coordinates. */
    private static float[] toParent(View view, float x, float y) {
        float[] point = {x, y};
        // The view's matrix holds its translation, scale and rotation around the pivot, and adding
        // left and top then moves from the view's frame to the parent's. Example: an untransformed
        // view at left 100, top 50 maps (10, 20) to (110, 70).
        view.getMatrix().mapPoints(point);
        point[0] += view.getLeft();
        point[1] += view.getTop();
        return point;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        gestureCallback.onClick();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        gestureCallback.onDoubleTap();
        return true;
    }
}
