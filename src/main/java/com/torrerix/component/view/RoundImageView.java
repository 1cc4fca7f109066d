/*
 * Adds nothing but a call to RoundViewHelper.apply, made once the AppCompatImageView constructor
 * has read its own attributes.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView with rounded corners, fill and border from the round_* attributes. */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        // When the view is built from code, attrs is null, so no rounding is applied.
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewHelper.apply(this, context, attrs);
    }
}
