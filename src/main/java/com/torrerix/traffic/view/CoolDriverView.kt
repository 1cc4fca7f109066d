/*
 * Shows two dates read from MMKV storage and lets the user set them. The layout is inflated at
 * construction but added only in onCreate, which also loads the header image and background, fills
 * each date field whose stored value is non-blank, and installs a click listener on tvPassDate. A
 * pick from the date dialog stores and shows both the picked date and the derived later one.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.databinding.TrafficViewDriverPassSub1Binding
import com.bumptech.glide.Glide
import unnamed.MmkvProvider
import unnamed.StringDecoder

class CoolDriverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so addView in initViews gives the root this view's default
     * params; initViews must run only once, because adding the same root twice throws
     * IllegalStateException.
     */
    private val binding =
        TrafficViewDriverPassSub1Binding.inflate(LayoutInflater.from(context))


    override fun onCreate() {
        initViews()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
    private fun initViews() {
        addView(binding.root)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.ivHeader)
        GlideUtils.setBackground(StringDecoder.decode(""), binding.root)

        val savedContestDate = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")
        val drivePass = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")

        if (!drivePass.isNullOrBlank()){
            binding.tvPassDate.setText(drivePass)
        }
        if (!savedContestDate.isNullOrBlank()) {
            binding.tvContestDate.setText(StringDecoder.decode("") + savedContestDate)
        }
        binding.tvPassDate.setOnClickListener {
            DatePickerDialog(context) { dateInfo ->
                // The second date lies three years after the picked one
                val contestDate =
                    (dateInfo.year + 3).toString() + "-" + (dateInfo.monthOfYear + 1).toString() + "-" + dateInfo.dayOfMonth
                // The + 1 turns monthOfYear into the written month, and no part is zero-padded:
                // monthOfYear 0 with dayOfMonth 9 ends the string in -1-9.
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), contestDate)
                binding.tvContestDate.setText(StringDecoder.decode("") + contestDate)
                val drivePass =
                    dateInfo.year.toString() + "-" + (dateInfo.monthOfYear + 1).toString() + "-" + dateInfo.dayOfMonth
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), drivePass)
                binding.tvPassDate.setText(drivePass)
            }.show()

        }


    }
}
