/*
 * Shows a searchable list of Travel entries inside a JsonBaseView, styled from a JSON config.
 * setDataJson parses that config into ratingData. onCreate then applies the style, wires the
 * RecyclerView and loads travels from viewModel storage, fetching them through jsonViewModel only
 * when storage is empty. The full list lives in travels, while displayedTravels holds the subset
 * given to the adapter. Search and the refresh event replace displayedTravels, and the click
 * handlers forward it as JSON to the next activity.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.traffic.activity.TouristCollectActivity
import com.torrerix.traffic.activity.TouristEvaluateActivity
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.data.TouristRatingData
import com.torrerix.traffic.databinding.TrafficViewTouristBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel

import java.util.Collections

import com.bumptech.glide.Glide
import unnamed.LiveDataEventManager
import unnamed.StringDecoder

class TouristRatingView(context: Context) : JsonBaseView(context) {
    private val binding = TrafficViewTouristBinding.inflate(LayoutInflater.from(context));
    /**
     * Full loaded list; search filters it and blank searches sample from it.
     */
    private var travels: List<Travel> = ArrayList()
    /**
     * Subset currently given to the adapter; its indices match row positions, which the item click
     * relies on.
     */
    private var displayedTravels: MutableList<Travel> = mutableListOf();
    private val adapter = TouristAdapter()
    private val viewModel = TouristViewmodel()
    /**
     * Null until setDataJson receives non-blank JSON; applyStyle does nothing while it is null.
     */
    private var ratingData: TouristRatingData?=null;
    private var jsonViewModel = JsonViewModel();

    init {
        addView(binding.root)
        setupListeners()
    }

    /**
     * Style is applied only here, so setDataJson must run before onCreate for the config to show.
     */
    override fun onCreate() {
        applyStyle()
        initRecyclerView()
        getTouristData()
        // On each refresh event the emitted list becomes the displayed list, and travels is
        // reloaded from viewModel storage so later searches work on the reloaded data.
        LiveDataEventManager.refreshLiveData().observe(this, Observer {
            displayedTravels=it
            adapter.setList(it)
            travels=viewModel.loadTravels(context)
        })
    }

    /**
     * 设置点击事件
     */
    private fun setupListeners() {
        binding.searchButton.setOnClickListener {
            search();
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, TouristEvaluateActivity::class.java).apply {
                // The whole displayed list is sent as JSON with the tapped position, so the target
                // screen can index into the same list; secondBg is null when no config was set.
                putExtra(StringDecoder.decode(""), Gson().toJson(displayedTravels))
                putExtra(StringDecoder.decode(""), position)
                putExtra(StringDecoder.decode(""), ratingData?.secondBg)
            }
            context.startActivity(intent)
        }
        binding.cardImage.setOnClickListener {
            val intent = Intent(context, TouristCollectActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), Gson().toJson(displayedTravels))
                putExtra(StringDecoder.decode(""),ratingData?.secondBg);
            }
            context.startActivity(intent)
        }
    }

    private fun search() {
        val keyword = binding.searchInput.text.toString().trim()
        if (keyword.isNotBlank()) {
            displayedTravels.clear()
            // The pattern puts a decoded fragment before each keyword character and another at the
            // end; every character is escaped, so for "a.b" the dot matches only a literal dot.
            var pattern = ""
            for (char in keyword) {
                pattern +=StringDecoder.decode("")+Regex.escape(char.toString());
            }
            pattern+=StringDecoder.decode("")
            val regex = pattern.toRegex()
            // matches requires the whole name to fit the pattern, not just a part of it.
            travels.forEach { travel ->
                if (regex.matches(travel.name)) {
                    displayedTravels.add(travel)
                }
            }
            adapter.setList(displayedTravels)
        } else {
            // 如果没有关键词，随机显示30条数据
            Collections.shuffle(travels);
            // A blank keyword shows 30 random entries, or all of them when fewer than 30 exist.
            displayedTravels = travels.take(30).toMutableList()
            adapter.setList(displayedTravels)
        }

    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    // 加载旅游数据
    private fun getTouristData() {
        travels = viewModel.loadTravels(context)

        // 如果没有数据，发起请求
        if (travels.isEmpty()) {
            // The observer is attached before requestList is issued, and each delivered result
            // replaces travels.
            jsonViewModel.travelsLiveData().observe(this, Observer { it ->
                travels = it
                // Per-user fields on fetched entries are reset to blank defaults before the list
                // is shown and stored.
                travels.forEach {
                    it.rating = 0.0F
                    it.isPlan = false
                    it.record = ""
                    it.envalate = ""
                }
                // 随机选择30条数据
                Collections.shuffle(travels);
                displayedTravels = travels.take(30).toMutableList()
                adapter.setList(displayedTravels)
                // The whole list, not only the 30 shown, is saved, so the next load finds stored
                // data and takes the else branch.
                viewModel.saveTravels(travels,context);
            })
            jsonViewModel.requestList(
                StringDecoder.decode(""),
                1,
                1000,
                Travel::class.java,
                jsonViewModel.travelsLiveData()
            )
        } else {
            Collections.shuffle(travels);
            displayedTravels = travels.take(30).toMutableList()
            adapter.setList(displayedTravels)
            viewModel.saveTravels(travels,context);
        }
    }

    /**
     * 应用样式
     */
    private fun applyStyle() {
        ratingData?.let { data ->
            // 1. 处理背景
            val bgImg = data.bgImgUrl
            val bgColorStart = data.bgColorStart
            val bgColorEnd = data.bgColorEnd

            // A background image takes precedence; the gradient is used only when no image is set
            // and both colors are non-blank, and Color.parseColor throws IllegalArgumentException
            // on an unparseable color string.
            if (!bgImg.isNullOrBlank()) {
                // 加载背景图
                GlideUtils.loadImage(bgImg, binding.root)
            } else if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()) {
                // 渐变色背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(bgColorStart),
                        Color.parseColor(bgColorEnd)
                    )
                )
                binding.root.background = gradientDrawable
            }


            // 2. 加载图片
            if (!data.cardUrl.isNullOrBlank()) {
                // Glide is bound to the application context, so this load follows the
                // application's lifecycle rather than that of the view's host.
                Glide.with(context.applicationContext)
                    .load(data.cardUrl)
                    .into(binding.cardImage)
            }
        }
    }

    override fun onResume() {



    }

    override fun onPause(){


    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves any earlier ratingData in place.
        if(!dataJson.isNullOrBlank()){
            ratingData= Gson().fromJson(dataJson,TouristRatingData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onDestroy() {
    }
}
