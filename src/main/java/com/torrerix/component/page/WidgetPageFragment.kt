package com.torrerix.component.page

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrerix.component.view.JsonBaseView
import org.json.JSONObject
import unnamed.WidgetInitializer

/**
 * A page of widgets. Each widget's type key is mapped to its class by the app's [WidgetInitializer]
 * (named in the manifest's `widget_initializer` meta-data); the widget is created with (Context),
 * given its JSON and added to the page, whose lifecycle drives it.
 */
class WidgetPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val page = JSONObject(requireArguments().getString(ARG_PAGE).orEmpty())
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val widgets = page.optJSONArray("widgets")
        val classes = widgetClasses()
        for (i in 0 until (widgets?.length() ?: 0)) {
            val widget = widgets!!.getJSONObject(i)
            val type = widget.optString("type")
            column.addView(try {
                val view = Class.forName(classes[type] ?: error("no widget registered for $type"))
                    .getConstructor(android.content.Context::class.java).newInstance(context) as JsonBaseView
                view.id = View.generateViewId()
                view.setDataJson(PageConfig.text(widget, "data"))
                view.setDataListJson(PageConfig.text(widget, "dataList"))
                view.setViewJson(PageConfig.text(widget, "view"))
                view
            } catch (e: Throwable) {
                TextView(context).apply { text = "$type: ${e.cause ?: e}" }
            })
        }
        return ScrollView(context).apply { addView(column) }
    }

    private fun widgetClasses(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val context = requireContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val name = info.metaData?.getString(META_INITIALIZER) ?: return map
        (Class.forName(name).getDeclaredConstructor().newInstance() as WidgetInitializer).init(map)
        return map
    }

    companion object {
        const val ARG_PAGE = "page"
        const val META_INITIALIZER = "widget_initializer"

        fun newInstance(page: JSONObject) = WidgetPageFragment().apply {
            arguments = Bundle().apply { putString(ARG_PAGE, page.toString()) }
        }
    }
}
