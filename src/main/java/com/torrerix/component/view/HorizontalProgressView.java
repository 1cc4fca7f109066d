/*
 * Fills two rounded rectangles with one reused paint: the full track, then a bar of the same
 * height cut to progress times the width. The corner radius is half the height, so both ends are
 * semicircles. Colors and progress come from the shared ProgressView attributes, and progress goes
 * through CircleProgressView.clamp. Every setter invalidates.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torrerix.component.R;

/** A rounded bar: the track in bgColor, its first progress (0..1) part in fgColor. */
public class HorizontalProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int bgColor = Color.parseColor("#EEEEEE");
    private int fgColor = Color.parseColor("#FF5B3C");
    private float progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
            bgColor = a.getColor(R.styleable.ProgressView_progress_bgColor, bgColor);
            fgColor = a.getColor(R.styleable.ProgressView_progress_fgColor, fgColor);
            // Progress from XML is clamped the same way as in the setter, so an attribute value of
            // 1.3 shows a full bar.
            progress = CircleProgressView.clamp(a.getFloat(R.styleable.ProgressView_progress_value, 0f));
            a.recycle();
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int color) {
        fgColor = color;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress from 0 to 1 (values outside are clamped). */
    public void setProgress(float progress) {
        this.progress = CircleProgressView.clamp(progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A 20px-high bar gets a 10px radius.
        float radius = (bottom - top) / 2f;
        bar.set(left, top, right, bottom);
        paint.setColor(bgColor);
        canvas.drawRoundRect(bar, radius, radius, paint);
        // At zero progress only the track is drawn.
        if (progress > 0f) {
            // With 200px between the paddings and progress 0.3, the bar ends at left + 60. Reusing
            // the RectF avoids an allocation on every draw.
            bar.set(left, top, left + (right - left) * progress, bottom);
            paint.setColor(fgColor);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }
}
