/*
 * Shows a five-tab screen of sign items in a three-column grid, with top and bottom banner images.
 * Each tab tap replaces the shared dataList with a list that Gson parses from a file read through
 * FileReadUtils, passes it to signBoomAdapter, and recolors the tabs. initView must run before
 * setupRecyclerView: initView fires firstTab's click, which fills dataList, and setupRecyclerView
 * then attaches the adapter and gives it that same list. Tapping a grid item opens
 * SignBoomSecondActivity with the item's position and the whole current list as JSON.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomLastActivity
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomMainLayoutBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringDecoder

class SignBoomFragment : BaseFragment<TrafficSignBoomMainLayoutBinding>() {
    val topImageUrl = StringDecoder.decode("")
    val bottomImageUrl = StringDecoder.decode("")

    /**
     * Order matters: a tap on the tab at index i of this list runs the i-th branch of the click
     * handler below.
     */
    val tabIds = listOf(
        R.id.roundTextView1,
        R.id.roundTextView2,
        R.id.roundTextView3,
        R.id.roundTextView4,
        R.id.roundTextView5
    )

    /**
     * Shared by the tab handler, the adapter and the item click, and cleared and refilled in place
     * on each tab tap, so the position sent with an item click indexes into the list loaded by the
     * latest tap.
     */
    var dataList: MutableList<SmallData> = mutableListOf()

    var currentSelectedTabId = R.id.roundTextView1
    var lastSelectedTabId = R.id.roundTextView1

    val signBoomAdapter = SignBoomAdapter()

    override fun inflateBinding(): TrafficSignBoomMainLayoutBinding {
        return TrafficSignBoomMainLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        initView()
        setupRecyclerView()
    }

    fun initView() {
        binding.apply {
            GlideUtils.loadBackground(requireContext(), topBanner, topImageUrl)
            GlideUtils.loadBackground(requireContext(), bottomBanner, bottomImageUrl)
            // 添加tab点击监听
            tabIds.forEach { id ->
                val textView = view?.findViewById<RoundTextView>(id)
                // Tabs are looked up through the fragment's view rather than the binding, so if
                // that view is null here, or an id is not found in it, that tab gets no listener.
                textView?.setOnClickListener {
                    currentSelectedTabId = id
                    if (currentSelectedTabId == tabIds[0]) {
                        // Clearing before addAll makes each tap replace the list instead of
                        // appending to it, so tapping the same tab twice still shows one copy of
                        // its items.
                        dataList.clear()
                        // Each branch reads a JSON array from a file named by a decoded string,
                        // and the TypeToken carries the List<SmallData> element type that a plain
                        // List class would lose to erasure.
                        val list: List<SmallData> = Gson().fromJson(
                            FileReadUtils.readFile(requireContext(), StringDecoder.decode("")),
                            object : TypeToken<List<SmallData>>() {}.type
                        )
                        dataList.addAll(list)
                        signBoomAdapter.setList(dataList)
                        signBoomAdapter.notifyDataSetChanged()
                    } else if (currentSelectedTabId == tabIds[1]) {
                        dataList.clear()
                        val list: List<SmallData> = Gson().fromJson(
                            FileReadUtils.readFile(requireContext(), StringDecoder.decode("")),
                            object : TypeToken<List<SmallData>>() {}.type
                        )
                        dataList.addAll(list)
                        signBoomAdapter.setList(dataList)
                        signBoomAdapter.notifyDataSetChanged()
                    }else if (currentSelectedTabId == tabIds[2]) {
                        dataList.clear()
                        val list: List<SmallData> = Gson().fromJson(
                            FileReadUtils.readFile(requireContext(), StringDecoder.decode("")),
                            object : TypeToken<List<SmallData>>() {}.type
                        )
                        dataList.addAll(list)
                        signBoomAdapter.setList(dataList)
                        signBoomAdapter.notifyDataSetChanged()
                    }else if (currentSelectedTabId == tabIds[3]) {
                        dataList.clear()
                        val list: List<SmallData> = Gson().fromJson(
                            FileReadUtils.readFile(requireContext(), StringDecoder.decode("")),
                            object : TypeToken<List<SmallData>>() {}.type
                        )
                        dataList.addAll(list)
                        signBoomAdapter.setList(dataList)
                        signBoomAdapter.notifyDataSetChanged()
                    }else if (currentSelectedTabId == tabIds[4]) {
                        dataList.clear()
                        val list: List<SmallData> = Gson().fromJson(
                            FileReadUtils.readFile(requireContext(), StringDecoder.decode("")),
                            object : TypeToken<List<SmallData>>() {}.type
                        )
                        dataList.addAll(list)
                        signBoomAdapter.setList(dataList)
                        signBoomAdapter.notifyDataSetChanged()
                    }
                    // 更新tab选中状态的颜色
                    for (tabId in tabIds) {
                        // Every tab is repainted on each tap: the one matching
                        // currentSelectedTabId gets a white background and its own text color, and
                        // all the others share a second background and text color.
                        val tabView = view?.findViewById<RoundTextView>(tabId) ?: continue
                        if (tabId == currentSelectedTabId) {
                            tabView.setBackgroundColor(Color.WHITE)
                            tabView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        } else {
                            tabView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                            tabView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        }
                    }
                }
            }
            // 初始选中第一个tab
            firstTab.performClick()
            // Only the top banner gets a click handler here; it opens SignBoomLastActivity.
            topBanner.setOnClickListener {
                startActivity(Intent(requireContext(), SignBoomLastActivity::class.java))
            }
        }
    }

    fun setupRecyclerView() {
        binding.recyclerView.apply {
            // With three columns, item k sits in row k / 3 and column k % 3, so position 7 lands
            // in row 2, column 1, both counted from zero.
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The offsets are added on every side of each item, in pixels, so neighbours end up 10
            // + 10 = 20 px apart across and 16 + 16 = 32 px apart down, while items on the outer
            // edge keep a 10 px or 16 px margin.
            addItemDecoration(SpaceItemDecoration(10, 16)) // 添加间距
            adapter = signBoomAdapter
            signBoomAdapter.setList(dataList)
            signBoomAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    startActivity(Intent(requireContext(), SignBoomSecondActivity::class.java).apply {
                        // The position and the full list are sent together so the next screen can
                        // find the tapped item inside the serialized list.
                        putExtra(StringDecoder.decode(""), position)
                        putExtra(StringDecoder.decode(""), Gson().toJson(dataList))
                    })
                }
            })
        }
    }

    // 添加间距装饰器
    class SpaceItemDecoration(
        private val horizontalSpace: Int,
        private val verticalSpace: Int
    ) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }
}
