/*
 * Item decoration that adds a fixed bottom gap of space pixels under every list row, including the
 * last one.
 */
package com.page.travel.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels under every item. */
class ItemDecorationBottom(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
