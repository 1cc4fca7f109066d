/*
 * Shows the outcome of a driver-type exam. It reads the score, text and mode flags from the
 * launching intent, themes the screen from the serializable exam data, and fills a progress view
 * and the score labels. Three booleans steer the layout. The full-scale flag picks whether the raw
 * score is out of 50 or out of 100. The percent flag replaces points with a percentage of 500 and
 * hides the result and status rows. The review flag picks the label text and which set of MMKV
 * writes runs.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeResultBinding
import com.torrerix.traffic.dialog.DriverPracticeCompleteTipDialog
import unnamed.MmkvProvider
import unnamed.StringDecoder

/**
 * 开车类型结果页面
 */
class DriverTypeResultActivity : BaseActivity<TrafficActivityDriverTypeResultBinding>() {

    private lateinit var statusText: String //成绩状态
    private lateinit var titleText: String // 成绩标题
    /**
     * Holds the raw score. It is parsed with toFloat in every mode, and with toInt outside percent
     * mode, so it must hold a number, and a whole number unless percent mode is on.
     */
    private lateinit var scoreText: String // 具体分數
    private lateinit var summaryText: String

    private var isPercentMode: Boolean = false
    private var showTipDialog: Boolean = false
    /**
     * False means the raw score is out of 50 and is doubled for display. True means it is already
     * out of 100.
     */
    private var isFullScale: Boolean = false
    private var isReviewMode: Boolean = false

    private var examData: DriverTypeExamViewData? = null

    override fun initData() {
        initView()
    }

    @SuppressLint
    private fun initView() {

        // Each extra falls back to a blank string or false when absent, so all four lateinit text
        // fields are assigned before any later line reads them.
        statusText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        titleText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        scoreText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        summaryText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        showTipDialog = intent.getBooleanExtra(StringDecoder.decode(""), false)
        isFullScale = intent.getBooleanExtra(StringDecoder.decode(""), false)

        examData =  intent.getSerializableExtra(StringDecoder.decode("")) as DriverTypeExamViewData

        isPercentMode = intent.getBooleanExtra(StringDecoder.decode(""), false)
        isReviewMode = intent.getBooleanExtra(StringDecoder.decode(""), false)

        val binding = binding()

        val data = examData ?: return

        // The tip dialog receives the same exam data that themes this screen.
        if (showTipDialog) {
            DriverPracticeCompleteTipDialog(this, data).show()
        }

        // A blank background URL falls back to a plain theme-colour fill. themeColor and
        // progressColor must be strings that Color.parseColor accepts, such as #RRGGBB.
        if (data.bgImgUrl.isNotBlank()){
            GlideUtils.loadBackground(data.bgImgUrl,binding().root)
        }else{
            binding().root.setBackgroundColor(Color.parseColor(data.themeColor))
        }

        binding.themeBgTop.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.themeBgMiddle.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.themeBgBottom.setBackgroundColor(Color.parseColor(data.themeColor))

        binding.progressView.bgColor = Color.parseColor(data.themeColor)
        binding.progressView.fgColor = Color.parseColor(data.progressColor)

        // The exam-type label depends on all three flags: two scale choices times three modes
        // (points, percent, percent in review) give six texts.
        if (!isFullScale){
            if (!isPercentMode){
                binding.tvExamType.text = StringDecoder.decode("")
            }else {
                if (isReviewMode){
                    binding.tvExamType.text = StringDecoder.decode("")
                }else {
                    binding.tvExamType.text = StringDecoder.decode("")
                }
            }
        }else{
            if (!isPercentMode){
                binding.tvExamType.text = StringDecoder.decode("")
            }else {
                if (isReviewMode){
                    binding.tvExamType.text = StringDecoder.decode("")
                }else {
                    binding.tvExamType.text = StringDecoder.decode("")
                }
            }
        }
        // Progress is a fraction from 0 to 1. A score of 40 on the 50 scale gives 0.8, and 80 on
        // the full scale also gives 0.8.
        if (!isFullScale){
            binding.progressView.progress = scoreText.toFloat() / 50
        }else{
            binding.progressView.progress = scoreText.toFloat() / 100
        }

        if (!isPercentMode){
            if (isFullScale){
                binding.tvScore.text = scoreText
            }else{
                // Doubling maps the 50-point scale onto 100, so 45 becomes 90.
                binding.tvScore.text = "${scoreText.toInt() * 2}"
            }

            // The pass check re-parses the displayed text, so the 90 threshold always applies to
            // the 100-point value. On the half scale, 45 (shown as 90) passes and 44 (shown as 88)
            // does not.
            if (binding.tvScore.text.toString().toInt() >= 90) {
                binding.tvResult.text = StringDecoder.decode("")
            } else {
                binding.tvResult.text = StringDecoder.decode("")
            }
            binding.tvStatus.text = statusText
        }else{
            // Percent mode assumes a total of 500. A score of 250 gives 0.5 × 100 = 50, shown as
            // 50%, and toInt drops any fraction.
            val percentNum = scoreText.toFloat() / 500 * 100
            binding.tvScore.text = "${percentNum.toInt()}%"
            binding.tvResult.visibility = View.GONE
            binding.tvScoreLabel.text = StringDecoder.decode("")
            binding.tvStatus.visibility = View.GONE
            binding.tvStatusLabel.visibility = View.GONE
            binding.tvScoreUnit.visibility = View.GONE

            // Each branch writes a string, a zero int and two decoded strings to MMKV. The review
            // branch runs the same four writes with its own decoded keys and values.
            if (!isReviewMode) {
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), "")
                MmkvProvider.getMmkv(this).putInt(StringDecoder.decode(""), 0)
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), StringDecoder.decode(""))

            } else {
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), "")
                MmkvProvider.getMmkv(this).putInt(StringDecoder.decode(""), 0)
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

        binding.tvTitle.text = titleText
        binding.tvSummary.text = summaryText
        // The back button only finishes the activity and passes nothing back to the caller.
        binding.ivBack.setOnClickListener { closeOnClick() }

    }

    private fun closeOnClick() {
        finish()
    }



    override fun createBinding(): TrafficActivityDriverTypeResultBinding {
        return TrafficActivityDriverTypeResultBinding.inflate(layoutInflater)
    }
}
