/*
 * Draws a grey rim, a blue arc from the top sized as value out of 100, and the rounded value
 * centred, with a smaller % after it when the unit shows.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circle progress library's view (no registry serves the library): draws the
 * value as an arc of a full circle out of 100, with the value and unit as text in the middle.
 */
public class CircleProgressView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private boolean unitVisible;
    private TextMode textMode = TextMode.PERCENT;

    /**
     * This stub ignores the library's own XML attributes, unlike the library, which styles the
     * view from them.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(12 * density);
        barPaint.setColor(Color.BLUE);
        rimPaint.set(barPaint);
        rimPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
        unitPaint.set(textPaint);
        unitPaint.setTextAlign(Paint.Align.LEFT);
        unitPaint.setTextSize(16 * density);
    }

    public void setUnitVisible(boolean visible) {
        unitVisible = visible;
        invalidate();
    }

    public void setTextMode(TextMode mode) {
        textMode = mode;
        invalidate();
    }

    /** Shows the value at once: there is no animation here. */
    public void setValueAnimated(float newValue) {
        value = newValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setSpinBarColor(int color) {
        // The spinning bar only shows while a value animates, which this stand-in never does.
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setUnitColor(int color) {
        unitPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, -90, 360 * value / 100, false, barPaint);
        String text = String.valueOf(Math.round(value));
        float y = bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
        if (unitVisible && textMode == TextMode.PERCENT) {
            canvas.drawText("%", bounds.centerX() + textPaint.measureText(text) / 2, y, unitPaint);
        }
    }
}
