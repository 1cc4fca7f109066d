/*
 * Parses the JSON given to setDataJson with Gson and passes the result to three child subject
 * views in its layout, as copies made with copy(2), copy(3) and copy(4). The lifecycle hooks and
 * the other JSON setters do nothing.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubBinding

class DriverPassSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding =
        TrafficViewDriverPassSubBinding.inflate(LayoutInflater.from(context))

    private var styleData: DriverPassSubsViewData?  = null


    override fun onCreate() {
        // The binding is inflated without a parent, so its root only becomes visible once onCreate
        // adds it here.
        addView(binding.root)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setDataJson(dataJson: String) {
        // If Gson yields null, the safe calls hand null to each child view.
        styleData =  Gson().fromJson(dataJson, DriverPassSubsViewData::class.java)
        binding.subject2View.setStyleData(styleData?.copy(2))
        binding.subject3View.setStyleData(styleData?.copy(3))
        binding.subject4View.setStyleData(styleData?.copy(4))
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
