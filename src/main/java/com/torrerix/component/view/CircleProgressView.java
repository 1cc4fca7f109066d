/*
 * Draws two arcs with one reused stroke paint: the whole track, then the same arc scaled by
 * progress on top of it. Colors, stroke width, angles and progress come from the ProgressView XML
 * attributes. Each setter invalidates, so the next onDraw shows the change. clamp is shared with
 * HorizontalProgressView.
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

/**
 * A ring (or arc) progress: the track in bgColor over sweepAngle degrees from startAngle, and
 * progress (0..1) of it in fgColor.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int bgColor = Color.parseColor("#EEEEEE");
    private int fgColor = Color.parseColor("#3C7BF6");
    private float strokeWidth;
    private float startAngle = -90f;
    private float sweepAngle = 360f;
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8dp default is set first so that getDimension falls back to it when the attribute is
        // absent.
        strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
            bgColor = a.getColor(R.styleable.ProgressView_progress_bgColor, bgColor);
            fgColor = a.getColor(R.styleable.ProgressView_progress_fgColor, fgColor);
            strokeWidth = a.getDimension(R.styleable.ProgressView_progress_strokeWidth, strokeWidth);
            startAngle = a.getFloat(R.styleable.ProgressView_progress_startAngle, startAngle);
            sweepAngle = a.getFloat(R.styleable.ProgressView_progress_sweepAngle, sweepAngle);
            progress = clamp(a.getFloat(R.styleable.ProgressView_progress_value, 0f));
            a.recycle();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Keeps progress within 0..1: -0.2 gives 0, 1.5 gives 1, and 0.4 stays 0.4.
     */
    static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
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
        this.progress = clamp(progress);
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // The ring fits the largest centered square inside the padding.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Insetting by half the stroke keeps the stroke inside the square instead of cutting it
        // off at the edge. For a 200x100 view with no padding and an 8px stroke, size is 100, left
        // is 50, and the arc runs from 54,4 to 146,96.
        arc.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor);
        // Canvas angles start at 3 o'clock and grow clockwise, so the default of -90 starts at 12
        // o'clock.
        canvas.drawArc(arc, startAngle, sweepAngle, false, paint);
        if (progress > 0f) {
            paint.setColor(fgColor);
            // With the full 360 sweep, progress 0.25 draws a quarter ring from 12 to 3 o'clock.
            // The round cap makes each end stick out by half a stroke.
            canvas.drawArc(arc, startAngle, sweepAngle * progress, false, paint);
        }
    }
}
