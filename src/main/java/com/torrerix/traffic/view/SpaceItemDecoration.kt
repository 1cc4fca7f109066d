/*
 * Pads every RecyclerView item by spaceH left and right and spaceV top and bottom, in pixels, so
 * neighbours sit twice that far apart.
 */
package com.torrerix.traffic.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spaceH: Int, private val spaceV: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spaceH
        outRect.left = spaceH
        outRect.bottom = spaceV
        outRect.top = spaceV

    }

}
