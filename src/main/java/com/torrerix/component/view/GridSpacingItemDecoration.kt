/*
 * Gives every cell in a row the same total horizontal offset, share. It splits share between left
 * and right by column, so inner gaps equal spacing and the outer edges equal edgeSpacing.
 */
package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in a grid of [spanCount] columns: [spacing] between cells, [edgeSpacing] at the left and
 * right edges, and also above the first and below the last row when [includeEdge]. All cells keep
 * the same width.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val share = (2 * edgeSpacing + (spanCount - 1) * spacing) / spanCount.toFloat()
        // With 3 columns, spacing 10 and edgeSpacing 20, share is 20. Column 0 gets 20 left and 0
        // right, column 1 gets 10 and 10, column 2 gets 0 and 20, so each inner gap is 10.
        val left = edgeSpacing + column * (spacing - share)
        outRect.left = Math.round(left)
        outRect.right = Math.round(share - left)
        val count = state.itemCount
        val lastRowStart = count - 1 - (count - 1) % spanCount
        outRect.top = if (position >= spanCount) spacing else if (includeEdge) edgeSpacing else 0
        outRect.bottom = if (includeEdge && position >= lastRowStart) edgeSpacing else 0
    }
}
