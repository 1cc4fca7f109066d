/*
 * Adds nothing but a call to RoundViewHelper.apply, made once the AppCompatTextView constructor
 * has read its own attributes.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView with rounded corners, fill and border from the round_* attributes. */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        // When the view is built from code, attrs is null, so no rounding is applied.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundViewHelper.apply(this, context, attrs);
    }
}
