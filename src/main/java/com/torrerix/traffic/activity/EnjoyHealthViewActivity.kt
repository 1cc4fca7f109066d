/*
 * Displays a health entry described by JSON from the intent and signals
 * HealthDataStore.recordChanged when the user leaves by the close button or by back. The JSON is
 * parsed into BaseJsonViewData, given to healthView and bound onto the root through
 * ViewDataBinder. A missing or blank extra leaves the views as inflated.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.HealthDataStore
import unnamed.StringDecoder
import unnamed.ViewDataBinder

class EnjoyHealthViewActivity : BaseActivity<TrafficActivityEnjoyHealthViewBinding>() {


    override fun createBinding(): TrafficActivityEnjoyHealthViewBinding {
        return TrafficActivityEnjoyHealthViewBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        val jsonString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (jsonString.isNotBlank()) {
            // Malformed JSON makes Gson throw JsonSyntaxException here.
            val viewData = Gson().fromJson(jsonString, BaseJsonViewData::class.java)
            binding.healthView.data = viewData
            ViewDataBinder.bind(viewData, binding.root)
        }
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        notifyChanged()
        finish()
    }

    /**
     * Back lets super finish the activity first and then posts the change, while close posts first
     * and then finishes. Both exits send the same signal.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        notifyChanged()
    }

    private fun notifyChanged() {
        HealthDataStore.recordChanged().postValue(true)
    }
}
