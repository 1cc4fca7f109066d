/*
 * Vertical, top-to-bottom layout manager that refuses vertical scrolling, so the enclosing scroll
 * view scrolls instead.
 */
package com.torrerix.component.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that does not scroll by itself (it sits inside a scrolling page). */
class NoScrollVerticalLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
}
