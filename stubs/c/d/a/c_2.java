// Stand-in for the colour picker library's picker view (com.flask.colorpicker.ColorPickerView,
// obfuscated c.d.a.c_2): a ring of `density` colour dots; tapping a dot selects its colour.
package c.d.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class c_2 extends View {
    /** Wheel types (the code asks for FLOWER: the dots are laid out on a ring). */
    public enum b_2 { FLOWER }

    public int[] colors;
    public int selectedColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(Context context) {
        super(context);
        setDensity(8);
    }

    /** Offers `density` colours of evenly spaced hues; the first one starts selected. */
    public void setDensity(int density) {
        colors = new int[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        selectedColor = colors[0];
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = Math.min(getWidth(), getHeight()) / 2f;
        float dot = half * 0.8f * (float) Math.sin(Math.PI / Math.max(colors.length, 2));
        for (int i = 0; i < colors.length; i++) {
            double angle = 2 * Math.PI * i / colors.length;
            float x = getWidth() / 2f + (float) Math.cos(angle) * (half - dot);
            float y = getHeight() / 2f + (float) Math.sin(angle) * (half - dot);
            paint.setColor(colors[i]);
            // The selected dot is drawn full size, the others smaller.
            canvas.drawCircle(x, y, colors[i] == selectedColor ? dot : dot * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double angle = Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f);
            int index = (int) Math.round(angle / (2 * Math.PI) * colors.length);
            selectedColor = colors[(index + colors.length) % colors.length];
            invalidate();
        }
        return true;
    }
}
