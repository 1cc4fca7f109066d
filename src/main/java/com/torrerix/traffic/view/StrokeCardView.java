/*
 * A FrameLayout whose background is a single white GradientDrawable with 12 dp corners and a 2 dp
 * border. setStrokeColor resets the border on that same drawable and redraws, so the border of the
 * card around the children can be recoloured at any time.
 */
package com.torrerix.traffic.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A white rounded card whose border colour is set from code (the dialogs give it their theme colour). */
public class StrokeCardView extends FrameLayout {

    private final GradientDrawable card = new GradientDrawable();
    /**
     * Light grey until setStrokeColor is called; the constructor uses this default for the first
     * stroke.
     */
    private int strokeColor = Color.LTGRAY;

    public StrokeCardView(Context context) {
        this(context, null);
    }

    public StrokeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        card.setColor(Color.WHITE);
        card.setCornerRadius(12 * density);
        card.setStroke(Math.round(2 * density), strokeColor);
        setBackground(card);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        // setStroke needs the width again, so the 2 dp value is worked out from density once more
        // and rounded to whole pixels, matching the constructor.
        card.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }
}
