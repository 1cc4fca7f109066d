/*
 * Form for one food entry: the food name, amount, unit, calories, protein, fat and carbohydrates.
 * It can also show an existing entry read-only. initData wires the close and save buttons, then
 * initContent loads the header images and reads the meal type, timestamp, optional binding JSON
 * and optional record JSON from the intent. When record JSON is passed in, initContent locks every
 * input and relabels the save button. onSaveClick compares that label with a fixed string to
 * choose between saveRecord and updateRecord. Both paths call the view model, post to
 * HealthDataStore.recordChanged, show a toast and finish.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.HealthDataStore
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.ViewDataBinder

class EnjoyHealthActivity : BaseActivity<TrafficActivityEnjoyHealthBinding>() {

    /**
     * Constructed directly, so it lives only as long as this activity instance.
     */
    private val viewModel: EnjoyHealthViewModel = EnjoyHealthViewModel()

    /**
     * Defaults to -1 when the extra is absent; saveRecord passes it unchanged into the new
     * EnjoyHealthData.
     */
    private var mealType = -1
    /**
     * Defaults to 0L when absent; it is handed to both saveRecord and removeRecord on the view
     * model.
     */
    private var timestamp = 0L
    /**
     * Set only when the record JSON extra is non-blank; updateRecord skips the removal while it is
     * null.
     */
    private var healthData: EnjoyHealthData? = null
    /**
     * Flipped by every tap on toggleImage before the visibility is chosen.
     */
    private var isExpanded = false

    override fun createBinding(): TrafficActivityEnjoyHealthBinding {
        return TrafficActivityEnjoyHealthBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        initView()
        initContent()
    }

    private fun initContent() {
        Glide.with(applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.headerImage)
        Glide.with(applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.toggleImage)
        mealType = intent.getIntExtra(StringDecoder.decode(""), -1)
        timestamp = intent.getLongExtra(StringDecoder.decode(""), 0L)
        // A missing extra becomes a blank string, which skips binding; malformed JSON makes Gson
        // throw JsonSyntaxException.
        val jsonString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (jsonString.isNotBlank()) {
            val viewData = Gson().fromJson(jsonString, BaseJsonViewData::class.java)
            ViewDataBinder.bind(viewData, binding.root)
        }

        val healthString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (healthString.isNotBlank()) {
            healthData = Gson().fromJson(healthString, EnjoyHealthData::class.java)
            binding.saveButton.text = StringDecoder.decode("")
            binding.saveButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))


            // All seven inputs are disabled so the passed-in record can be viewed but not edited.
            binding.foodNameInput.isEnabled = false
            binding.numberInput.isEnabled = false
            binding.unitInput.isEnabled = false
            binding.calorieInput.isEnabled = false
            binding.proteinInput.isEnabled = false
            binding.fatInput.isEnabled = false
            binding.carbInput.isEnabled = false

            binding.foodNameInput.setText(healthData?.foodName)
            // String templates turn a null healthData or a null field into the text "null" rather
            // than leaving the input empty.
            binding.numberInput.setText("${healthData?.number}")
            binding.unitInput.setText(healthData?.unit)
            binding.calorieInput.setText("${healthData?.car}")
            binding.proteinInput.setText("${healthData?.protein}")
            binding.fatInput.setText("${healthData?.fat}")
            binding.carbInput.setText("${healthData?.c}")
        }

        binding.toggleImage.setOnClickListener(::onExpandClick)
    }

    @SensorsDataInstrumented
    private fun onExpandClick(view: View) {
        // The first tap sets true and hides the label with INVISIBLE, which keeps its space, and
        // the layout with GONE, which removes it. The second tap shows both again.
        isExpanded = !isExpanded
        if (isExpanded) {
            binding.extraLabel.visibility = View.INVISIBLE
            binding.extraLayout.visibility = View.GONE
        } else {
            binding.extraLabel.visibility = View.VISIBLE
            binding.extraLayout.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.saveButton.setOnClickListener(::onSaveClick)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        finish()
    }

    @SensorsDataInstrumented
    private fun onSaveClick(view: View) {
        val btnText = binding.saveButton.text
        if (btnText == StringDecoder.decode("")) {
            saveRecord()
        } else {
            updateRecord()
        }
    }

    /**
     * Returns true after showing a 1000 ms toast when the value is blank, so callers return on
     * true; a whitespace-only value counts as blank.
     */
    private fun validateField(errorMessage: String, value: String): Boolean {
        if (value.isBlank()) {
            ToastHelper.show(this@EnjoyHealthActivity, errorMessage, 1000L)
            return true
        }
        return false
    }

    private fun saveRecord() {
        val foodName = binding.foodNameInput.text.toString().trim()
        val amountStr = binding.numberInput.text.toString().trim()
        val unit = binding.unitInput.text.toString().trim()
        val calorieStr = binding.calorieInput.text.toString().trim()
        val proteinStr = binding.proteinInput.text.toString().trim()
        val fatStr = binding.fatInput.text.toString().trim()
        val carbStr = binding.carbInput.text.toString().trim()


        // The fields are checked in order and the method stops at the first blank one, so at most
        // one toast appears.
        if (validateField(StringDecoder.decode(""), foodName)) return
        if (validateField(
                StringDecoder.decode(""),
                amountStr
            )
        ) return
        if (validateField(StringDecoder.decode(""), unit)) return
        if (validateField(
                StringDecoder.decode(""),
                calorieStr
            )
        ) return
        if (validateField(
                StringDecoder.decode(""),
                proteinStr
            )
        ) return
        if (validateField(
                StringDecoder.decode(""),
                fatStr
            )
        ) return
        if (validateField(
                StringDecoder.decode(""),
                carbStr
            )
        ) return


        // toIntOrNull maps non-integer text to 0, so "2.5" or "abc" is stored as 0; blank input
        // was already rejected above.
        val recordData = EnjoyHealthData(
            mealType,
            foodName,
            amountStr.toIntOrNull() ?: 0,
            unit
        ).apply {
            car = calorieStr.toIntOrNull() ?: 0
            protein = proteinStr.toIntOrNull() ?: 0
            fat = fatStr.toIntOrNull() ?: 0
            c = carbStr.toIntOrNull() ?: 0
        }

        viewModel.saveRecord(recordData, this@EnjoyHealthActivity, timestamp)

        // postValue hands the value to observers on the main thread asynchronously, so they see it
        // after this handler returns.
        HealthDataStore.recordChanged().postValue(true)

        ToastHelper.show(this@EnjoyHealthActivity, StringDecoder.decode(""), 1000L)
        finish()
    }

    /**
     * When healthData is null, the removal is skipped but the change is still posted, the toast
     * shown and the screen closed.
     */
    private fun updateRecord() {
        if (healthData != null) {
            viewModel.removeRecord(healthData!!, this@EnjoyHealthActivity, timestamp)
        }
        HealthDataStore.recordChanged().postValue(true)
        ToastHelper.show(this@EnjoyHealthActivity, StringDecoder.decode(""), 1000L)
        finish()
    }
}
