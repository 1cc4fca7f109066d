/*
 * Adds nothing but a call to RoundViewHelper.apply, made once the ConstraintLayout constructor has
 * read its own attributes.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout with rounded corners, fill and border from the round_* attributes. */
public class RoundConstraintLayout extends ConstraintLayout {

    public RoundConstraintLayout(Context context) {
        // When the view is built from code, attrs is null, so no rounding is applied.
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewHelper.apply(this, context, attrs);
    }
}
