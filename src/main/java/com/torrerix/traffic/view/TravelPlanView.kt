/*
 * Shows either a list of travel projects or a baggage list, chosen by the type of a TravelTemplate
 * parsed from JSON. setDataJson must run before onCreate, because onCreate attaches the layout,
 * wires the add button and calls bindTemplate, which reads the template once. bindTemplate styles
 * the background, title and button, then builds exactly one list setup. Each setup seeds defaults
 * on first run, guarded by a flag in MMKV. Each switches between the empty placeholder and the
 * RecyclerView, and reloads when TravelEventBus emits.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.databinding.FragmentTravelBinding
import com.torrerix.traffic.R
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.page.travel.adapter.BaggageAdapter
import com.page.travel.adapter.TravelProjectAdapter
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.page.travel.itemdecoration.ItemDecorationBottom
import com.page.travel.util.GlideUtils
import com.page.travel.viewmodel.TravelViewModel

import unnamed.DimenUtil
import unnamed.MmkvProvider
import unnamed.StringDecoder
import unnamed.TravelEventBus
import unnamed.BaggageStore
import unnamed.TravelProjectStore
import unnamed.DateFormatter

class TravelPlanView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet), ViewModelStoreOwner {

    /**
     * Holds the default TravelTemplate until setDataJson parses a non-blank string, and is passed
     * to the adapters and the started activities.
     */
    var data: TravelTemplate = TravelTemplate()
    /**
     * Assigned only in baggage mode, by initBaggageList.
     */
    lateinit var baggageAdapter: BaggageAdapter
    /**
     * Assigned only in project mode by initRecyclerView, so it stays null in baggage mode and
     * every use goes through a null-safe call.
     */
    var adapter: TravelProjectAdapter? = null

    /**
     * Inflated without a parent at construction. Its root joins this view only in onCreate.
     */
    val binding: FragmentTravelBinding =
        FragmentTravelBinding.inflate(LayoutInflater.from(context))

    // 使用 Lazy 进行 ViewModel 初始化
    val viewModel by lazy {
        // Built on first access, so the store lookup through getViewModelStore is delayed until
        // then. The instance lives in the host activity's store.
        ViewModelProvider(this).get(TravelViewModel::class.java)
    }

    override fun onCreate() {
        addView(binding.root)
        // Passes the current template so the add screen gets the same configuration.
        binding.btnAdd.setOnClickListener { AddProjectActivity.start(context, data) }
        bindTemplate()
    }

    /**
     * A blank string leaves the previous template in place, which is the default TravelTemplate
     * when nothing was set before.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TravelTemplate::class.java)
        }
    }

    /**
     * Only dataJson configures this view; list and view JSON are ignored.
     */
    override fun setDataListJson(dataListJson: String) = Unit
    override fun setViewJson(viewJson: String) = Unit

    fun initData() = Unit
    fun initListener() = Unit
    override fun onDestroy() = Unit

    /**
     * Sets up project mode. A tapped row is cast to TravelProjectBean and opened in
     * DetailsActivity together with the template.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DimenUtil.dp2px(context, 12)))
        adapter = TravelProjectAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as TravelProjectBean
                DetailsActivity.start(this@TravelPlanView.context, bean, this@TravelPlanView.data, false)
            }
        }
        binding.recyclerView.adapter = adapter

        // Loads the list before subscribing, so the first frame already shows the stored projects.
        refreshProjects()
        observeEvents()
    }

    /**
     * Sets up baggage mode. setList fills the list and subscribes to changes, and only afterwards
     * does the adapter receive the template.
     */
    private fun initBaggageList() {
        baggageAdapter = BaggageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DimenUtil.dp2px(context, 12)))
        binding.recyclerView.adapter = baggageAdapter
        setList(baggageAdapter)
        baggageAdapter.setTemplate(data)
    }

    /**
     * Subscribes only when the template type matches one of the decoded keys. Each emission
     * reloads the whole project list.
     */
    fun observeEvents() {
        if (data.type == StringDecoder.decode("")) {
            TravelEventBus.projectListChanged().observe(this) { refreshProjects() }
        }
        if (data.type == StringDecoder.decode("")) {
            TravelEventBus.projectDataChanged().observe(this) {
                refreshProjects()
            }
        }
    }

    private fun refreshProjects() {
        var projects = TravelProjectStore.getProjects(context)
        // The first-run flag defaults to true when nothing is stored yet.
        var first = MmkvProvider.getMmkv(context).getBoolean(StringDecoder.decode(""), true)
        // Seeds only on a first run with an empty store. For example, the first launch adds two
        // samples and stores false. If the user later deletes both, the list stays empty and the
        // placeholder shows instead of a reseed.
        if (projects.isEmpty() && first) {
            val startData =
                DateFormatter.format(System.currentTimeMillis(), StringDecoder.decode(""))
            // end date two days from now
            val endData =
                DateFormatter.format(System.currentTimeMillis() + 172800000, StringDecoder.decode(""))
            TravelProjectStore.addProject(
                context, TravelProjectBean(
                    projectName = StringDecoder.decode(""),
                    cover = R.mipmap.ic_item_pic_icon1,
                    destination = StringDecoder.decode(""),
                    startData = startData,
                    endData = endData
                )
            )
            TravelProjectStore.addProject(
                context, TravelProjectBean(
                    projectName = StringDecoder.decode(""),
                    cover = R.mipmap.ic_item_pic_icon2,
                    destination = StringDecoder.decode(""),
                    startData = startData,
                    endData = endData
                )
            )
            first = false
        }
        // Reads the store again so any seeded entries appear in this same pass.
        projects = TravelProjectStore.getProjects(context)
        // Written on every call. It stays true until seeding has happened once.
        MmkvProvider.getMmkv(context).putBoolean(StringDecoder.decode(""), first)
        if (projects.isNotEmpty()) {
            binding.layoutEmpty.emptyContainer.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
        } else {
            binding.recyclerView.visibility = GONE
            binding.layoutEmpty.emptyContainer.visibility = VISIBLE
        }
        // Hands the adapter a new mutable copy of the list.
        adapter?.setNewInstance(projects.toMutableList())
    }

    private fun setList(baggageAdapter: BaggageAdapter) {
        // Each stored id goes through toInt() and becomes a decimal string, the form the adapter
        // works with.
        val baggageIds = BaggageStore.getBaggageIds(context).map { it.toInt().toString() }
        var baggageList = baggageIds.toMutableList()
        val categoryList = BaggageStore.getCategories(context)
        val first = MmkvProvider.getMmkv(context).getBoolean(StringDecoder.decode(""), true)
        // Seeds one entry and one category only when the first-run flag is still true and no ids
        // are stored.
        if (first && baggageIds.isEmpty()) {
            baggageList.add(StringDecoder.decode(""))
            categoryList.add(StringDecoder.decode(""))
            BaggageStore.saveCategories(context, categoryList)
            // Ids are converted back with toInt() before saving, so every entry, the seeded one
            // included, must be integer text.
            BaggageStore.saveBaggageIds(context, baggageList.map { it.toInt() }.toMutableList())
            baggageAdapter.setNewInstance(baggageList)
            // Clearing the flag makes seeding happen once; later empty lists get the placeholder
            // instead.
            MmkvProvider.getMmkv(context).putBoolean(StringDecoder.decode(""), false)
        } else {
            if (baggageIds.isNotEmpty()) {
                binding.layoutEmpty.emptyContainer.visibility = GONE
                binding.recyclerView.visibility = VISIBLE
            } else {
                binding.recyclerView.visibility = GONE
                binding.layoutEmpty.emptyContainer.visibility = VISIBLE
            }
            baggageAdapter.setNewInstance(baggageIds.toMutableList())
        }
        // Subscribes after the initial fill. Each emitted value is forwarded to refreshBaggage as
        // its flag.
        TravelEventBus.baggageChanged().observe(this) { refreshBaggage(baggageAdapter, it) }
    }

    /**
     * Reloads the ids and switches the placeholder the same way setList does. It reapplies the
     * template before handing over the new list.
     */
    private fun refreshBaggage(baggageAdapter: BaggageAdapter, flag: Boolean) {
        val baggageIds = BaggageStore.getBaggageIds(context).map { it.toInt().toString() }
        if (baggageIds.isNotEmpty()) {
            binding.layoutEmpty.emptyContainer.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
        } else {
            binding.recyclerView.visibility = GONE
            binding.layoutEmpty.emptyContainer.visibility = VISIBLE
        }
        baggageAdapter.setTemplate(data)
        baggageAdapter.setNewInstance(baggageIds.toMutableList())
    }

    /**
     * Delegates to the activity from getHostActivity, so ViewModels outlive this view.
     */
    override fun getViewModelStore(): ViewModelStore = getHostActivity().viewModelStore

    private fun bindTemplate() {
        binding.backView.visibility = GONE

        // A background image URL takes priority over the gradient colours.
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl!!, binding.root)
        } else {
            // The gradient is applied only when both colours are present; otherwise the layout's
            // own background stays. Color.parseColor throws on an unparseable string.
            if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
                )
                binding.root.background = gd
            }
        }

        // The title, button and placeholder texts change only for a non-blank title. Each text is
        // chosen by the template type.
        data.title?.let { title ->
            if (title.isNotBlank()) {
                binding.tvTitle.text = title
                binding.btnAdd.text =
                    if (data.type == StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode("")
                binding.layoutEmpty.tvEmpty.text = when (data.type) {
                    StringDecoder.decode("") -> StringDecoder.decode("")
                    StringDecoder.decode("") -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
            }
        }

        if (!data.buttonColor.isNullOrBlank()) {
            // Two identical stops give a solid fill; the corner radius is in pixels.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(data.buttonColor), Color.parseColor(data.buttonColor))
            ).apply { cornerRadius = 40f }
            binding.btnAdd.background = drawable
        }

        // In baggage mode this overrides the button text set in the title block above.
        if (data.type == StringDecoder.decode("")) {
            binding.btnAdd.text = StringDecoder.decode("")
            initBaggageList()
        } else {
            initRecyclerView()
        }

        // Only project mode creates adapter, so in baggage mode this call does nothing.
        if (data.type == StringDecoder.decode("") || data.type == StringDecoder.decode("")) {
            adapter?.setTravelTemplate(data)
        }
    }
}
