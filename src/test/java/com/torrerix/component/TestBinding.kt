/*
 * Builds its views in code, so the base-class tests need no layout resources. inflate uses the
 * inflater only for its context, and the TextView is added to the root when the binding is
 * constructed.
 */
package com.torrerix.component

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A test-only view binding built in code: a FrameLayout holding one TextView. */
class TestBinding private constructor(private val root: FrameLayout) : ViewBinding {
    val text = TextView(root.context).also { root.addView(it) }

    override fun getRoot(): FrameLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater) = TestBinding(FrameLayout(inflater.context))
    }
}
