/*
 * Shows the saved favourites in a list and opens TouristEvaluateActivity for the tapped entry.
 * loadData first fills collectedList from a JSON extra and travelList from the view model's
 * favourites. The two TravelDataBus observers then replace these lists whenever new values are
 * posted, and the travel stream also refreshes the adapter. A tap sends the whole collectedList as
 * JSON, the tapped item's index within it and the background URL.
 */
package com.torrerix.traffic.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.databinding.TrafficActivityTouristCollectBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import unnamed.StringDecoder
import unnamed.TravelDataBus

class TouristCollectActivity: BaseActivity<TrafficActivityTouristCollectBinding>() {
    private var adapter = TouristAdapter()
    private val viewModel = TouristViewmodel()
    private var travelList: MutableList<Travel> = mutableListOf()
    private var collectedList: MutableList<Travel> = mutableListOf()
    override fun createBinding(): TrafficActivityTouristCollectBinding {
        return TrafficActivityTouristCollectBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The observers are registered after loadData, so a value already held by a LiveData is
     * delivered on start and replaces the list loaded here.
     */
    override fun initData() {
        initView()
        loadData()
        TravelDataBus.travelLiveData().observe(this) {
            travelList = it
            adapter.setList(it)
        }
        TravelDataBus.collectedLiveData().observe(this) {
            collectedList = it
        }

    }
    private fun initView(){
        val imageUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if(imageUrl.isNotBlank())GlideUtils.loadBackground(imageUrl, getBinding().root)
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _adapter, _view, _position ->
            val intent = Intent(this, TouristEvaluateActivity::class.java)
            // Membership is tested with Travel equality, and `+` builds a new list instead of
            // changing the old one. Example: collectedList [A, B] and tapping C gives [A, B, C],
            // so index 2 is sent.
            if (travelList[_position] !in collectedList) collectedList = (collectedList + travelList[_position]).toMutableList()
            val collectedJson = Gson().toJson(collectedList)
            val position = collectedList.indexOf(travelList[_position])
            intent.putExtra(StringDecoder.decode(""),collectedJson)
            intent.putExtra(StringDecoder.decode(""),position)
            intent.putExtra(StringDecoder.decode(""),imageUrl)
            startActivity(intent)
        }
        getBinding().backButton.setOnClickListener {
            finish()
        }
    }

    private fun loadData(){
        val localList = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if(localList.isNotBlank()){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Travel objects and not plain maps.
            val type = object : TypeToken<MutableList<Travel>>() {}.type
            collectedList = Gson().fromJson(localList, type)
        }
        travelList = viewModel.loadFavourites(this)
        adapter.setList(travelList)
    }
}
