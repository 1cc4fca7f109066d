/*
 * Reads the RoundView attributes once, in the constructor of each Round view, and applies them. It
 * sets a GradientDrawable background when a fill color or stroke is given. When the radius is
 * above zero, it also sets a rounded outline that clips the view's drawing.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.torrerix.component.R;

/** Rounds a view's corners (and paints its fill and border) from the round_* XML attributes. */
final class RoundViewHelper {

    private RoundViewHelper() {
    }

    static void apply(final View view, Context context, AttributeSet attrs) {
        // Views built in code pass null attrs and are left unchanged.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        final float radius = a.getDimension(R.styleable.RoundView_round_radius, 0f);
        boolean hasFill = a.hasValue(R.styleable.RoundView_round_backgroundColor);
        int fill = a.getColor(R.styleable.RoundView_round_backgroundColor, 0);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_round_strokeWidth, 0);
        int strokeColor = a.getColor(R.styleable.RoundView_round_strokeColor, 0);
        a.recycle();
        // Without a fill or stroke, the view keeps the background from its own XML or style. With
        // a stroke only, the fill is 0, which leaves a transparent inside.
        if (hasFill || strokeWidth > 0) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setColor(fill);
            if (strokeWidth > 0) {
                background.setStroke(strokeWidth, strokeColor);
            }
            view.setBackground(background);
        }
        if (radius > 0f) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    // The outline is requested again whenever the view's size changes, so it
                    // always uses the current width and height.
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
    }
}
