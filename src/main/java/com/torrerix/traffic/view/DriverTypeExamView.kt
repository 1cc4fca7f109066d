/*
 * A home widget that the host fills with three JSON strings, and that turns each button or tip tap
 * into an activity launch. setDataJson stores the exam data every launcher needs, setDataListJson
 * fills the tip list, and setViewJson stores the rule sheet. Until the exam data has arrived,
 * every tap does nothing, and the rule button also waits for the rule sheet. The practice buttons
 * first check the stored progress and may ask through a dialog whether to resume before the
 * practice activity starts.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverTwoTipActivity
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.adapter.DriverTwoAdapter
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficViewDriverTypeExamBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import unnamed.MmkvProvider
import unnamed.StringDecoder

/**
 * Typed-practice widget: opens the ordered/random practice (resuming saved progress), the simulated exam, the rule
 * sheet, the voice lists and the subject-two tips. data: [DriverTypeExamViewData]; dataList: the subject-two tips
 * ([DriverTwoDataItem]); view: the rule sheet ([DriverTypeRuleFetchData]).
 */
class DriverTypeExamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated with this view as parent and attached at once, so the layout is in place before
     * init wires the buttons.
     */
    private val binding = TrafficViewDriverTypeExamBinding.inflate(LayoutInflater.from(context), this, true)
    private val tipAdapter = DriverTwoAdapter()
    /**
     * Null until setDataJson runs; every open method returns early on null, so taps made before
     * the data arrives are dropped.
     */
    private var examData: DriverTypeExamViewData? = null
    /**
     * Set by setViewJson; openRule needs it as well as examData.
     */
    private var ruleData: DriverTypeRuleFetchData? = null

    init {
        binding.rvTips.layoutManager = LinearLayoutManager(context)
        binding.rvTips.adapter = tipAdapter
        // The item at the clicked position is passed whole to openTip, which puts it into the
        // intent together with the exam data.
        tipAdapter.setOnItemClickListener { _, _, position -> openTip(tipAdapter.getItem(position)) }
        binding.btnOrderPractice.setOnClickListener { openPractice(false) }
        binding.btnRandomPractice.setOnClickListener { openPractice(true) }
        binding.btnSimulateExam.setOnClickListener { openSimulateExam() }
        binding.btnRule.setOnClickListener { openRule() }
        binding.btnVoice.setOnClickListener { openVoice(false) }
        // The voice and light buttons open the same activity and are told apart only by the
        // boolean extra, false for voice and true for light.
        binding.btnLight.setOnClickListener { openVoice(true) }
    }

    override fun setDataJson(dataJson: String) {
        // A later call replaces the earlier exam data entirely.
        examData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The token subclass carries the generic list type, so Gson builds DriverTwoDataItem
        // objects; a null result is handed to setList as it is.
        val tips: List<DriverTwoDataItem>? = Gson().fromJson(dataListJson, TipListTypeToken().type)
        tipAdapter.setList(tips)
    }

    override fun setViewJson(viewJson: String) {
        ruleData = Gson().fromJson(viewJson, DriverTypeRuleFetchData::class.java)
    }

    /** Resumes saved progress when the user wants to (index of the last answered question), else starts afresh (-1). */
    private fun openPractice(random: Boolean) {
        val exam = examData ?: return
        val mmkv = MmkvProvider.getMmkv(context)
        // An absent or empty stored string means there is no progress to resume, so the practice
        // starts at -1 with no dialog.
        if (mmkv.getString(StringDecoder.decode(""), "").isNullOrEmpty()) {
            startPractice(exam, random, -1)
            return
        }
        DriverPracticeContinueDialog(context, random, exam.isOne, exam, object : BaseDialog.DialogCallback {
            override fun onConfirm() {
                // Resuming reads the saved question index under a second stored key, with 0 when
                // it is missing.
                startPractice(exam, random, mmkv.getInt(StringDecoder.decode(""), 0))
            }

            override fun onCancel() {
                // Declining starts afresh at -1, the same as the path with no saved progress.
                startPractice(exam, random, -1)
            }
        }).show()
    }

    private fun startPractice(exam: DriverTypeExamViewData, random: Boolean, index: Int) {
        val intent = Intent(context, DriverTypePracticeActivity::class.java)
        // Four extras go to the practice activity: the exam data, the random flag, the start index
        // (-1 for a fresh start) and isOne.
        intent.putExtra(StringDecoder.decode(""), exam)
        intent.putExtra(StringDecoder.decode(""), random)
        intent.putExtra(StringDecoder.decode(""), index)
        intent.putExtra(StringDecoder.decode(""), exam.isOne)
        context.startActivity(intent)
    }

    private fun openSimulateExam() {
        val exam = examData ?: return
        val intent = Intent(context, DriverTypeSimulateExamActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), exam)
        intent.putExtra(StringDecoder.decode(""), exam.isOne)
        context.startActivity(intent)
    }

    private fun openRule() {
        val exam = examData ?: return
        // Both the exam data and the rule sheet must be set, otherwise the tap is ignored.
        val rule = ruleData ?: return
        val intent = Intent(context, DriverTypeRuleActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), rule)
        intent.putExtra(StringDecoder.decode(""), exam)
        context.startActivity(intent)
    }

    private fun openTip(item: DriverTwoDataItem) {
        val exam = examData ?: return
        val intent = Intent(context, DriverTwoTipActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), item)
        intent.putExtra(StringDecoder.decode(""), exam)
        context.startActivity(intent)
    }

    private fun openVoice(isLocal: Boolean) {
        val exam = examData ?: return
        val intent = Intent(context, DriverVoiceBroadcastActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), exam)
        intent.putExtra(StringDecoder.decode(""), isLocal)
        context.startActivity(intent)
    }

    /**
     * A named TypeToken subclass keeps the List<DriverTwoDataItem> type for Gson at runtime.
     */
    class TipListTypeToken : TypeToken<List<DriverTwoDataItem>>()
}
