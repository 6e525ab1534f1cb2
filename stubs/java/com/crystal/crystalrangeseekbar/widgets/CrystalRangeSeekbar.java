/*
 * Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (no registry serves
 * it): a bar with two thumbs between a minimum and a maximum; a touch moves the nearer thumb and
 * tells the OnRangeSeekbarChangeListener of the selected range.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private static final float THUMB = 24;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0, maxValue = 100;
    private float selectedMin = 0, selectedMax = 100;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // The attributes from the layout XML are not read here; the stub starts with fixed bounds
        // 0 to 100 and fixed colors, while the library takes values such as min_value and
        // bar_color from those attributes.
        super(context, attrs);
        setMinimumHeight((int) (THUMB * 2));
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        selectedMin = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        selectedMax = value;
        return this;
    }

    /** Keeps the selection inside the bounds, redraws and tells the listener. */
    public void apply() {
        selectedMin = Math.max(minValue, Math.min(selectedMin, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(selectedMax, maxValue));
        invalidate();
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        apply();
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return THUMB + (getWidth() - 2 * THUMB) * (span == 0 ? 0 : (value - minValue) / span);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - 2 * THUMB;
        if (width <= 0) {
            return false;
        }
        float value = minValue + (maxValue - minValue) * Math.max(0, Math.min(1, (event.getX() - THUMB) / width));
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        apply();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(8);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(THUMB, y, getWidth() - THUMB, y, paint);
        paint.setColor(Color.rgb(233, 30, 99));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, THUMB, paint);
        canvas.drawCircle(xOf(selectedMax), y, THUMB, paint);
    }
}
