/*
 * Walks a view tree depth-first from the given root and recolours every view that carries the
 * theme tag.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.data.BaseJsonViewData

/**
 * Applies a widget config's theme colour to a screen: every view tagged [THEME_TAG] in the layout
 * (android:tag="themeColor") takes it, as text colour for a TextView, else as background.
 */
object ViewDataBinder {
    const val THEME_TAG = "themeColor"

    fun bind(data: BaseJsonViewData, root: View) {
        // A blank colour leaves all views untouched. Color.parseColor throws
        // IllegalArgumentException for any other text it cannot read.
        if (data.themeColor.isBlank()) return
        apply(root, Color.parseColor(data.themeColor))
    }

    private fun apply(view: View, color: Int) {
        // The tag is compared with equals, so it matches the string tag that the layout XML sets.
        if (view.tag == THEME_TAG) {
            if (view is TextView) view.setTextColor(color) else view.setBackgroundColor(color)
        }
        // The walk also descends into a tagged ViewGroup, so tagged children inside it are
        // coloured as well.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) apply(view.getChildAt(i), color)
        }
    }
}
