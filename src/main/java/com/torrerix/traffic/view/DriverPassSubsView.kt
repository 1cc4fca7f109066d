/*
 * Shows one driving-test subject card with a header image, a background, a subject title, a test
 * date the user picks and a score the user types, and recolours pass and fail indicators from that
 * score. All setup happens in initViews, which onCreate calls. initViews reads styleData, so
 * setStyleData must run before onCreate for the subject title and the subject-suffixed storage
 * keys to apply. The date and the score are kept in MMKV under keys ending in the subject number
 * and are restored the next time the view is created.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubsBinding
import com.bumptech.glide.Glide
import unnamed.MmkvProvider
import unnamed.StringDecoder

class DriverPassSubsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding =
        TrafficViewDriverPassSubsBinding.inflate(LayoutInflater.from(context))
    /**
     * Supplies the subject number that picks the title and suffixes the storage keys. If it is
     * null, the title is left unset and string concatenation appends the text null to each key.
     */
    private var styleData: DriverPassSubsViewData? = null

    fun setStyleData(data: DriverPassSubsViewData?) {
        styleData = data
    }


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

        // Only subjects 2, 3 and 4 set a title. Any other value, or a null styleData, keeps the
        // layout's own text.
        if (styleData?.subject == 2 && styleData != null) {
            binding.tvSubjectTitle.setText(StringDecoder.decode(""))
        } else if (styleData?.subject == 3 && styleData != null) {
            binding.tvSubjectTitle.setText(StringDecoder.decode(""))
        } else if (styleData?.subject == 4 && styleData != null) {
            binding.tvSubjectTitle.setText(StringDecoder.decode(""))
        }

        val testTime = MmkvProvider.getMmkv(context).getString(StringDecoder.decode("") + styleData?.subject, "")
        // A missing or blank saved date keeps the placeholder text and its colour.
        if (!testTime.isNullOrBlank()) {
            binding.tvTestTime.setText(testTime)
            binding.tvTestTime.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.tvTestTime.setOnClickListener {
            // The chosen date is saved and shown in the same callback, so the card and the store
            // stay in step.
            DatePickerDialog(context) { dateInfo ->
                val testTime =
                    dateInfo.year.toString() + "" + (dateInfo.monthOfYear + 1).toString() + "" + dateInfo.dayOfMonth + ""
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode("") + styleData?.subject, testTime)
                binding.tvTestTime.setText(testTime)
                binding.tvTestTime.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }.show()
        }

        val etScore = MmkvProvider.getMmkv(context).getString(StringDecoder.decode("") + styleData?.subject, "")
        // A missing or non-numeric saved score becomes -1, which stands for no score, so nothing
        // is restored.
        val initScore = etScore?.trim()?.toIntOrNull() ?: -1
        if (initScore != -1) {
            binding.etScore.setText(initScore.toString())
            updateScore(initScore)
        }

        // The watcher is attached after the restored text is set, so restoring the score does not
        // write it back to the store.
        binding.etScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field or typing non-digits stores -1, which the next creation
                // treats as no score.
                val score = s.toString().trim().toIntOrNull() ?: -1
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode("") + styleData?.subject, score.toString())
                updateScore(score)
            }
        })
    }

    // Subject 2 passes from 80 points, the other subjects from 90
    private fun updateScore(score: Int) {
        // For example, subject 2 with 85 is below 90 but not below 80, so it takes the pass
        // branch. Subject 3 with 85 takes the fail branch.
        if (score < 90 && (styleData?.subject != 2 || score < 80)) {
            // A negative score means nothing was entered, so it gets its own colour set, separate
            // from a real failing score.
            if (score >= 0) {
                binding.viewFail.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvFail.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewPass.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvPass.setTextColor(Color.parseColor(StringDecoder.decode("")))
            } else {
                binding.viewFail.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvFail.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewPass.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvPass.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        } else {
            binding.viewPass.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvPass.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.viewFail.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvFail.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

}
