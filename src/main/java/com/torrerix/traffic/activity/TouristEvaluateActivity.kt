/*
 * Edits one Travel's rating, review, record and plan flag. readExtras decodes a JSON list from the
 * intent and fills the views from the entry at the passed index. It then loads all travels and the
 * favourites from the view model. On save, the edits go into both the decoded entry and its equal
 * in travelList, and all travels are persisted. The entry is then added to, replaced in or removed
 * from the favourites according to the plan flag, the favourites are persisted, and both
 * TravelDataBus streams are posted.
 */
package com.torrerix.traffic.activity

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficActivityTouristRatingBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.TravelDataBus

class TouristEvaluateActivity : BaseActivity<TrafficActivityTouristRatingBinding>() {
    private val viewModel = TouristViewmodel()
    private var travelList: MutableList<Travel> = mutableListOf()
    private var collectedList: MutableList<Travel> = mutableListOf()
    private var evaluateList: MutableList<Travel> = mutableListOf()
    private var position = 0
    private var planned: Boolean = false
    override fun createBinding(): TrafficActivityTouristRatingBinding {
        return TrafficActivityTouristRatingBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        initView()
        readExtras()
    }

    private fun readExtras() {
        val imageUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if(imageUrl.isNotBlank())GlideUtils.loadBackground(imageUrl, getBinding().root)
        val localList = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // Falls back to index 0 when the extra is absent.
        position = intent.getIntExtra(StringDecoder.decode(""), 0)
        if(localList.isNotBlank()){
            val type = object : TypeToken<MutableList<Travel>>() {}.type
            evaluateList = Gson().fromJson(localList, type)
            with(evaluateList[position]){
                Glide.with(applicationContext).load(photos).into(getBinding().photoImage)
                getBinding().nameText.setText(name)
                getBinding().barText.setText(bar)
                getBinding().rankText.setText(rank)
                getBinding().evaluateText.setText(envalate)
                getBinding().recordText.setText(record)
                getBinding().ratingBar.rating = rating
                // Holds the plan state for the collect button to toggle and saveEvaluation to
                // write back.
                planned = isPlan
                if (planned)  getBinding().collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
                else  getBinding().collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }

        // These lists are loaded after the extras and are the ones that saveEvaluation edits and
        // persists.
        travelList = viewModel.loadAllTravels(this)
        collectedList = viewModel.loadFavourites(this)

    }

    private fun initView() {

        getBinding().ratingBar.setGrayStarImg(R.mipmap.ic_tourist_gray)
        getBinding().ratingBar.isClickable = true

        getBinding().backButton.setOnClickListener {
            finish()
        }


        getBinding().evaluateText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The Toast only warns and does not cut the text, so it shows again on every
                    // change while the length stays at 200 or more.
                    if (s.length >= 200) {
                        Toast.makeText(this@TouristEvaluateActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }


        })
        getBinding().recordText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length >= 200) {
                        Toast.makeText(this@TouristEvaluateActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }

        })

        // Runs on every layout pass, including when the soft keyboard resizes the visible frame.
        getBinding().recordText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val r = Rect()
                getBinding().root.getWindowVisibleDisplayFrame(r)
                val h = getBinding().root.height//获取根布局的高度

                // Example: with a root height of 2000 and a visible bottom of 1200, the difference
                // is 800. That is more than 300, so the content is scrolled up by 500 pixels.
                val heightDifference = h - r.bottom

                // 可见区域底部与根布局高度相差超过15%时视为软键盘弹出
                if (heightDifference > h * 0.15) {
                    getBinding().root.scrollTo(0, 500)
                    keyboardHidden = false
                } else if (keyboardHidden == true) {
                    getBinding().root.scrollTo(0, 0)

                } else {
                    getBinding().root.scrollTo(0, 0)
                }
            }
        })

        // Changes only the local flag and icon. Nothing is stored until save.
        getBinding().collectButton.setOnClickListener {
            planned = !planned
            if (planned){
                getBinding().collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
            }else{
                getBinding().collectButton.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }

        getBinding().saveButton.setOnClickListener {
            // Saving runs before finish, so the posts and writes are made while this screen still
            // exists.
            saveEvaluation()
            finish()
        }




    }

    private var keyboardHidden: Boolean = true


    private fun saveEvaluation() {
        // Returns when no list arrived or the index is out of range. In that case nothing is
        // saved, but the click handler still finishes.
        if (position !in evaluateList.indices) return
        Log.d(StringDecoder.decode(""), evaluateList[position].toString())
        // Both lookups are made before any field is changed, so they match with equals on the
        // values from before the edit.
        val travelIndex = travelList.indexOf(evaluateList[position])
        val collectedIndex = collectedList.indexOf(evaluateList[position])
        travelList[travelIndex].rating = getBinding().ratingBar.rating
        evaluateList[position].rating = getBinding().ratingBar.rating
        travelList[travelIndex].envalate = getBinding().evaluateText.text.toString()
        evaluateList[position].envalate = getBinding().evaluateText.text.toString()
        travelList[travelIndex].record = getBinding().recordText.text.toString()
        evaluateList[position].record = getBinding().recordText.text.toString()
        travelList[travelIndex].isPlan = planned
        evaluateList[position].isPlan = planned

        // TouristCollectActivity observes this stream and takes the list as its collectedList.
        TravelDataBus.collectedLiveData().postValue(evaluateList)
        viewModel.saveAllTravels(travelList, this)
        // Example: when planned is true and the entry is absent, it is appended. When planned is
        // false and the entry is present, it is removed.
        if (planned) {
            if(collectedIndex != -1 )collectedList[collectedIndex] = evaluateList[position] else collectedList.add(evaluateList[position])
        }else{
            if(collectedIndex != -1 )collectedList.removeAt(collectedIndex)
        }
        viewModel.saveFavourites(collectedList, this)
        // postValue delivers the list later on the main thread. TouristCollectActivity's travel
        // observer then replaces its travelList and adapter contents with these favourites.
        TravelDataBus.travelLiveData().postValue(collectedList)
        
    }
}
