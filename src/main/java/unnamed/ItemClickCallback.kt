package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** An item-click listener for a BaseQuickAdapter, under the app's own method name. */
interface ItemClickCallback : OnItemClickListener {
    fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemClicked(adapter, view, position)
}
