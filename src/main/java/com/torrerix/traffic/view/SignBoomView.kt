/*
 * Shows a strip of five tabs above a three-column grid of SmallData entries, inside a JsonBaseView
 * that receives its theme through setDataJson. onCreate wires each tab's click to onTabClick and
 * clicks firstTab before setupRecyclerView gives the adapter dataList. A tab click reads a JSON
 * file through FileReadUtils, parses it with Gson into dataList and refreshes the adapter, then
 * recolors the strip from the theme color. A grid click opens SignBoomSecondActivity with the
 * theme values, the tapped position and the whole list as JSON.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomViewLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringDecoder

class SignBoomView : JsonBaseView {

    /**
     * Inflated without a parent; the constructor adds its root to this view, and the overridden
     * background setters target that root.
     */
    private val binding = TrafficSignBoomViewLayoutBinding.inflate(LayoutInflater.from(context))

    public val url: String = StringDecoder.decode("")
    val bgg: String = StringDecoder.decode("")

    constructor(context: Context) : this(context, null)
    /**
     * The one-argument constructor delegates here, so the binding root is added on both
     * construction paths.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    /**
     * Order matters: a tab click triggered inside bindClickListeners fills dataList first, and
     * setupRecyclerView then hands that already filled list to the adapter.
     */
    override fun onCreate() {
        bindClickListeners()
        setupRecyclerView()
    }

    /**
     * Background calls go to the inflated root instead of this container, so the drawable or color
     * lands on the laid-out content.
     */
    override fun setBackground(background: Drawable?) {
        binding.root.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.root.setBackgroundResource(resid)
    }

    /**
     * Only stores the parsed data; bgImgUrl and themeColor are read later, at tab and grid clicks,
     * so a tab clicked before this call uses the decoded default color.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    /**
     * Null until setDataJson runs; every read goes through a safe call.
     */
    private var data: ChouQianBaseData? = null

    var item = 0
    /**
     * Order matters: onTabClick matches index i of this list to the i-th when branch, and the
     * recoloring loop walks the same list.
     */
    val tabIds = listOf(
        R.id.roundTextView1,
        R.id.roundTextView2,
        R.id.roundTextView3,
        R.id.roundTextView4,
        R.id.roundTextView5,
    )

    /**
     * Cleared and refilled in place by each tab click; a grid click serializes its current
     * contents.
     */
    var dataList = mutableListOf<SmallData>()
    /**
     * Id of the current tab, compared against every tab id when recoloring.
     */
    var selected: Int = R.id.roundTextView1
    var selectedList: Int = R.id.roundTextView1

    val adapter = SignBoomAdapter()

    fun setupRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)

        // Each item gets 10 px left and right and 16 px top and bottom, so neighbours end up 20 px
        // apart across and 32 px apart down.
        binding.recycler.addItemDecoration(SpaceItemDecoration(10, 16))

        binding.recycler.adapter = adapter
        adapter.setList(dataList)
        // position indexes dataList as shown, and the full list travels as JSON alongside it, so
        // the index refers into that list; bgImgUrl and themeColor are sent as null when
        // setDataJson has not run.
        adapter.setOnItemClickListener { _, _, position ->
            Intent(context, SignBoomSecondActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),
                    this@SignBoomView.data?.bgImgUrl)
                putExtra(StringDecoder.decode(""),
                    this@SignBoomView.data?.themeColor)
                putExtra(StringDecoder.decode(""), position)
                putExtra(StringDecoder.decode(""),
                    Gson().toJson(dataList))
                context.startActivity(this)
            }
        }
    }

    fun bindClickListeners() {
        binding.apply {
            tabIds.forEach { tabId ->
                root.findViewById<RoundTextView>(tabId)?.let { tab ->
                    tab.setOnClickListener { onTabClick(tabId, this, it) }
                }
            }
            binding.firstTab.performClick()
        }
    }

    @SensorsDataInstrumented
    private fun onTabClick(tabId: Int, binding: TrafficSignBoomViewLayoutBinding, clicked: View) {
        // Stored before the when so the recoloring loop below compares against the new tab.
        selected = tabId

        // each tab loads its own JSON data file
        when (selected) {
            tabIds[0] -> {
                dataList.clear()
                val json: String = FileReadUtils.readFile(context, StringDecoder.decode(""))
                // The anonymous TypeToken keeps the List<SmallData> element type, which Gson
                // cannot recover from a class literal because of type erasure.
                val signs: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)
                dataList.addAll(signs)
                // setList followed by notifyDataSetChanged makes the grid redraw with the refilled
                // list.
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()

            }

            tabIds[1] -> {
                dataList.clear()
                val json: String = FileReadUtils.readFile(context, StringDecoder.decode(""))
                val signs: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)
                dataList.addAll(signs)
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()
            }

            tabIds[2] -> {
                dataList.clear()
                val json: String = FileReadUtils.readFile(context, StringDecoder.decode(""))
                val signs: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)
                dataList.addAll(signs)
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()

            }

            tabIds[3] -> {
                dataList.clear()
                val json: String = FileReadUtils.readFile(context, StringDecoder.decode(""))
                val signs: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)
                dataList.addAll(signs)
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()

            }

            tabIds[4] -> {
                dataList.clear()
                val json: String = FileReadUtils.readFile(context, StringDecoder.decode(""))
                val signs: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)
                dataList.addAll(signs)
                adapter.setList(dataList)
                adapter.notifyDataSetChanged()

            }
        }

        // highlight the selected tab, the others take the theme color
        val color = data?.themeColor ?: StringDecoder.decode("")
        // color falls back to the decoded default when data or its themeColor is null; for
        // example, with tab 3 selected, tab 3 gets a white background and theme-colored text, the
        // other four a theme background and black text.
        for (textViewId in tabIds) {
            val textView = binding.root.findViewById<RoundTextView>(textViewId)
            if (textView != null) {
                // bgView takes the theme color as well, set once for each tab found.
                binding.bgView.setBackgroundColor(Color.parseColor(color))
                if (textViewId == selected) {
                    textView.setBackgroundColor(Color.WHITE)
                    textView.setTextColor(Color.parseColor(color))

                } else {
                    textView.setBackgroundColor(Color.parseColor(color))
                    textView.setTextColor(Color.BLACK)
                }
            }
        }

        // Reports the clicked view to the SensorsData auto-track helper after the list and colors
        // are updated.
        SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
    }
}
