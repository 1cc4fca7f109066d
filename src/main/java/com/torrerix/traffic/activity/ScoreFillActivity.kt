/*
 * Runs a three-stage score entry screen: an intro panel with three images, an input panel for
 * date, score, name and a spinner choice, and a result panel whose button builds a TestScoreData
 * and hands it to WithOutLauncher.updateScore before going back. Only one of the three bound
 * panels is visible at a time. Each stage reassigns the click listener of nextButton, and that is
 * what moves the screen from one stage to the next. The tab row sets selectedIndex, which picks
 * the theme title saved with the score and the level rule. Intent extras supply the accent colour
 * and the background image.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.databinding.TrafficMineSlideKnowlegeLayoutBinding
import unnamed.StringDecoder

class ScoreFillActivity : BaseActivity<TrafficMineSlideKnowlegeLayoutBinding>() {

    /**
     * Index of the active tab in textIds. getTabTitle reads it, so it decides the saved theme and
     * the level threshold.
     */
    var selectedIndex = 0
    /**
     * Tab views inside the input panel; a view's position in this list is its tab index.
     */
    val textIds = listOf(
        R.id.tx1,
        R.id.tx2,
        R.id.tx3,
        R.id.tx4,
    )
    /**
     * Accent colour taken from the intent and reused for the highlighted tab. It must be text that
     * Color.parseColor accepts, or parseColor throws IllegalArgumentException.
     */
    var selectedColor: String = ""
    override fun createBinding(): TrafficMineSlideKnowlegeLayoutBinding {
        return TrafficMineSlideKnowlegeLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        val color = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        val bg = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        GlideUtils.load(this, binding.root, bg)
        selectedColor = color
        binding.nextButton.setBackgroundColor(Color.parseColor(color))
        // initPanels installs the first nextButton listener. bindTabs then simulates a tap on the
        // first tab so the tab state is set before the user sees the input panel.
        initPanels()
        bindTabs()
    }

    /**
     * Shows only the intro panel; tapping next moves to the input panel.
     */
    fun initPanels() {
        GlideUtils.load(
            this, binding.centerImage, StringDecoder.decode("")
        )

        binding.midViewBinding.root.visibility = View.GONE
        binding.goodSlideBinding.root.visibility = View.VISIBLE
        binding.consNullMiddleBinding.root.visibility = View.GONE



        GlideUtils.load(this, binding.goodSlideBinding.firstImage, StringDecoder.decode(""))
        GlideUtils.load(this, binding.goodSlideBinding.secondImage, StringDecoder.decode(""))
        GlideUtils.load(this, binding.goodSlideBinding.thirdImage, StringDecoder.decode(""))

        binding.nextButton.setOnClickListener {
            showInputPanel()
        }

    }

    /**
     * Switches to the input panel and installs a validating listener. On success that listener
     * replaces itself with a saving listener, so the score is saved only on a second tap.
     */
    @SuppressLint("")
    fun showInputPanel() {
        GlideUtils.load(
            this, binding.centerImage, StringDecoder.decode("")
        )
        binding.midViewBinding.root.visibility = View.VISIBLE
        binding.goodSlideBinding.root.visibility = View.GONE
        binding.consNullMiddleBinding.root.visibility = View.GONE
        val data = listOf(StringDecoder.decode(""), StringDecoder.decode(""))
        val adapter = ArrayAdapter(this, R.layout.the_simple_spinner_item, data)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.midViewBinding.editTextwSpinner.adapter = adapter

        binding.midViewBinding.editTextView.setOnClickListener {
            // The +1 treats monthOfYear as zero-based, so monthOfYear 0 is shown as 1月.
            DatePickerDialog(this) { dateInfo ->
                binding.midViewBinding.editTextView.setText(dateInfo.year.toString() + "年" + (dateInfo.monthOfYear + 1) + "月" + dateInfo.dayOfMonth + "日")
            }.show()
        }


        val s = binding.midViewBinding.editTextwSpinner.selectedItem.toString()
        binding.nextButton.setOnClickListener {
            // All three text fields must be non-blank, otherwise the outer toast is shown.
            if (!binding.midViewBinding.editTextView.text.toString().isBlank() && !binding.midViewBinding.eeditTextInput.text.toString().isBlank() && !binding.midViewBinding.eeditText3Input.text.toString().isBlank()) {
                // toIntOrNull gives null for non-numeric or overflowing text, and null is not in
                // 0..100. So "abc" and "101" reach the toast, while "0" and "100" pass.
                if (binding.midViewBinding.eeditTextInput.text.toString().toIntOrNull() in 0..100) {
                    GlideUtils.load(
                        this, binding.centerImage, StringDecoder.decode("")
                    )
                    GlideUtils.load(this, binding.consNullMiddleBinding.resultImage, StringDecoder.decode(""))
                    binding.midViewBinding.root.visibility = View.GONE
                    binding.goodSlideBinding.root.visibility = View.GONE
                    binding.consNullMiddleBinding.root.visibility = View.VISIBLE
                    binding.nextButton.text = StringDecoder.decode("")
                    // The spinner choice is read when this tap happens, so a change made after
                    // validation is what gets saved.
                    binding.nextButton.setOnClickListener {
                        val select = binding.midViewBinding.editTextwSpinner.selectedItem.toString()
                        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + select)
                        val bean = TestScoreData(
                            theme = getTabTitle(),
                            date = binding.midViewBinding.editTextView.text.toString(),
                            score = binding.midViewBinding.eeditTextInput.text.toString(),
                            isGood = computeLevel(),
                            name = binding.midViewBinding.eeditText3Input.text.toString(),
                            carType = select,
                        )
                        WithOutLauncher.updateScore(bean)
                        onBackPressed()
                    }
                } else {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A score of 90 or above gets the first level. On the tab matching the compared title, 80 is
     * enough for the override level, so 85 gets that level there and the below-90 level on any
     * other tab. The toInt call depends on the 0..100 check having already parsed this text.
     */
    private fun computeLevel(): String {
        val score = binding.midViewBinding.eeditTextInput.text.toString().toInt()
        var level = if (score >= 90) StringDecoder.decode("") else StringDecoder.decode("")
        if (getTabTitle() == StringDecoder.decode("") && score >= 80) {
            level = StringDecoder.decode("")
        }
        return level
    }

    /**
     * Runs on a tab switch; clears the date and score but not the name field.
     */
    private fun clearInputs() {
        binding.midViewBinding.editTextView.setText("")
        binding.midViewBinding.eeditTextInput.setText("")
    }

    private fun getTabTitle(): String {
        // Only indices 0 to 2 have their own title; index 3, the fourth tab, falls to else.
        return when (selectedIndex) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
    }

    /**
     * Each tab tap highlights that tab at 16f in the accent colour, sets textView65 for the chosen
     * index, and resets every other tab to 12f in a fixed colour.
     */
    fun bindTabs() {
        textIds.forEachIndexed { index, id ->
            val view = binding.midViewBinding.root.findViewById<TextView>(id)!!
            view.setOnClickListener {
                // Inputs are cleared only when the user moves to a different tab; tapping the
                // active tab again keeps them.
                if (index != selectedIndex) {
                    clearInputs()
                }
                selectedIndex = index
                view.setTextColor(Color.parseColor(selectedColor))
                view.textSize = 16f

                binding.midViewBinding.textView65.text =
                    when (selectedIndex) {
                        0 -> StringDecoder.decode("")
                        1 -> StringDecoder.decode("")
                        2 -> StringDecoder.decode("")
                        else -> StringDecoder.decode("")
                    }

                textIds.forEachIndexed { i, otherId ->
                    if (i != selectedIndex) {
                        binding.midViewBinding.root.findViewById<TextView>(otherId)!!.apply {
                            setTextColor(Color.parseColor(StringDecoder.decode("")))
                            textSize = 12f
                        }
                    }
                }
            }
        }

        // At this point selectedIndex is already 0, so this first simulated tap sets the highlight
        // and textView65 without clearing anything.
        binding.midViewBinding.root.findViewById<TextView>(textIds[0])!!.performClick() // 模拟点击第一个 tab
    }
}
