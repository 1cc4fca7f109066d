/*
 * Runs a timed simulated driving exam. initData reads the exam settings and mode flag from the
 * launching intent and requests the question pool through JsonTrafficViewmodel. When the pool
 * arrives, it is shuffled and trimmed before initView sets up the screen. SimulateExamViewModel
 * handles the timer, scoring and question rendering. This activity keeps the current index, the
 * picked answer and a submit guard. Clicks record a choice, submit it or end the exam, and
 * view-model emissions advance the question, recolor the result strip or close the screen.
 */
package com.torrerix.traffic.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.view.ViewCompat

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBinding
import com.torrerix.traffic.dialog.DriverExamQuitTipDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.SimulateExamViewModel

import unnamed.StringDecoder

class DriverTypeSimulateExamActivity : BaseActivity<TrafficActivityDriverSimulateExamBinding>(), View.OnClickListener {
    /**
     * Index into questions of the item shown; it is passed to bindQuestion and checkAnswer and is
     * incremented only by the totalLive observer.
     */
    private var questionIndex = 0
    /**
     * Read from the intent; true draws 100 questions and false draws 50, and the flag is passed on
     * to scoring and to the result page.
     */
    private var fullExam = false
    private var examData: DriverTypeExamViewData? = null
    private val examViewModel by lazy { SimulateExamViewModel() }
    private val jsonViewModel by lazy { JsonTrafficViewmodel() }
    private var questions: List<DriverOneAndFourData> = listOf()
    /**
     * Answer key that the next submit sends to checkAnswer; each answer click overwrites it with
     * its own decoded constant.
     */
    private var choice = StringDecoder.decode("")
    /**
     * Set on submit and cleared when totalLive emits, so repeated taps before the view model
     * responds call checkAnswer once per question.
     */
    private var submitFlag = false
    override fun createBinding(): TrafficActivityDriverSimulateExamBinding {
        return TrafficActivityDriverSimulateExamBinding.inflate(layoutInflater)
    }

    /**
     * Called from the question-list observer in initData, so questions is already filled when
     * bindQuestion first renders index 0.
     */
    private fun initView() {
        val binding = getBinding()
        binding.viewModel = examViewModel
        binding.lifecycleOwner = this
        binding.clickListener = this
        // When examData is null nothing here runs, so no observers are attached and the screen
        // stays unthemed.
        examData?.let {
            if (fullExam) {
                binding.tvAddTime.text = StringDecoder.decode("")
            } else {
                binding.tvAddTime.text = StringDecoder.decode("")
            }
            examViewModel.updateResultText(fullExam)
            // Renders the question at questionIndex into llResult, but the intro panel clFirst
            // covers it until tvStart is clicked.
            examViewModel.bindQuestion(binding.llResult, questionIndex, questions)
            examViewModel.setExamData(it)
            // A non-blank background image URL wins; themeColor is painted as the plain background
            // only when the URL is blank.
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.load(
                    it.bgImgUrl,
                    getBinding().root
                )
                GlideUtils.load(
                    it.bgImgUrl, getBinding().clFirst
                )
            } else {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for other text; the same applies to every theme color
                // below.
                getBinding().root.setBackgroundColor(Color.parseColor((it.themeColor)))
                binding.clFirst.setBackgroundColor(Color.parseColor(it.themeColor))
            }
            ViewCompat.setBackgroundTintList(binding.btnClear, ColorStateList.valueOf(Color.parseColor(it.themeColor)))
            binding.tvQuestion.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.themeViewOne.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.themeViewTwo.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvStart.setTextColor(Color.parseColor(it.themeColor))
            binding.themeViewThree.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.themeViewFour.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.themeViewFive.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvSubmit.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvFinish.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvJudge.setTextColor(Color.parseColor(it.themeColor))
            // Next question: reset the selection state and show the following item
            examViewModel.totalLive.observe(this) { score ->
                submitFlag = false
                choice = StringDecoder.decode("")
                binding.tvAnswer1.setBackgroundColor(Color.WHITE)
                binding.tvAnswer2.setBackgroundColor(Color.WHITE)
                binding.tvAnswer3.setBackgroundColor(Color.WHITE)
                binding.tvAnswer4.setBackgroundColor(Color.WHITE)
                binding.tvButtonOne.setBackgroundColor(Color.WHITE)
                binding.tvButtonTwo.setBackgroundColor(Color.WHITE)
                questionIndex++
                examViewModel.bindQuestion(binding.llResult, questionIndex, questions)
            }

            // When the view model reports the exam is over, the result page opens with the same
            // mode flag and this activity closes.
            examViewModel.finishedLive.observe(this) {
                examViewModel.openResultPage(this, fullExam)
                finish()
            }

            // The emitted value is a color int, applied directly as the result strip's background.
            examViewModel.answerColorLive.observe(this) {
                binding.tvResult.setBackgroundColor(it)
            }
        }
    }

    /**
     * Every branch runs only while examData is set. Each answer view and its paired submit view
     * map to the same choice, and a selection repaints its whole group so only one option carries
     * the theme color.
     */
    override fun onClick(v: View?) {
        examData?.let {
            if (v == getBinding().tvAnswer1 || v == getBinding().submitOne) {
                choice = StringDecoder.decode("")
                getBinding().tvAnswer1.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvAnswer2.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer3.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer4.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvAnswer2 || v == getBinding().submitTwo) {
                choice = StringDecoder.decode("")
                getBinding().tvAnswer2.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvAnswer1.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer3.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer4.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvAnswer3 || v == getBinding().submitThree) {
                choice = StringDecoder.decode("")
                getBinding().tvAnswer3.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvAnswer1.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer2.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer4.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvAnswer4 || v == getBinding().submitFour) {
                choice = StringDecoder.decode("")
                getBinding().tvAnswer4.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvAnswer2.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer1.setBackgroundColor(Color.WHITE)
                getBinding().tvAnswer3.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvButtonOne || v == getBinding().tvButtonOneChange) {
                choice = StringDecoder.decode("")
                getBinding().tvButtonOne.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvButtonTwo.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvButtonTwo || v == getBinding().tvButtonTwoChange) {
                choice = StringDecoder.decode("")
                getBinding().tvButtonTwo.setBackgroundColor(Color.parseColor(it.themeColor))
                getBinding().tvButtonOne.setBackgroundColor(Color.WHITE)
            } else if (v == getBinding().tvStart) {
                // Hiding the intro panel reveals the first question; the timer starts here rather
                // than when the screen opens.
                getBinding().clFirst.visibility = View.GONE
                examViewModel.startTimer()
            } else if (v == getBinding().tvFinish) {
                // Below 100 answered, a confirmation dialog shows computeScore(fullExam). For
                // example, with 37 answered, only onConfirm opens the results and onCancel keeps
                // the exam running; at 100 or more the results open at once.
                if (examViewModel.getTotalAnswered() < 100) {
                    val dialog =
                        DriverExamQuitTipDialog(this, examViewModel.computeScore(fullExam), it)
                    dialog.setOnConfirmListener(object : BaseDialog.OnActionListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            examViewModel.openResultPage(this@DriverTypeSimulateExamActivity, fullExam)
                            finish()
                        }

                    })
                    dialog.show()
                } else {
                    examViewModel.openResultPage(this, fullExam)
                    finish()
                }
            } else if (v == getBinding().tvSubmit) {
                // Ignored while an earlier submission has not yet produced a totalLive emission.
                if (!submitFlag) {
                    submitFlag = true
                    examViewModel.checkAnswer(questionIndex, choice, fullExam, questions)
                }
            } else if (v == getBinding().ivReturn) {
                finish()

            }
        }
    }

    override fun onDestroy() {
        // Stops the view model's timer before teardown, whichever path closed the activity.
        examViewModel.cancelTimer()
        super.onDestroy()
    }

    override fun initData() {
        // The non-null cast means examData is set once this line completes; a missing or
        // differently typed extra throws here instead.
        examData =
            intent.getSerializableExtra(StringDecoder.decode("")) as DriverTypeExamViewData
        fullExam = intent.getBooleanExtra(StringDecoder.decode(""), false)
        examData?.let {
            // Requests page 1 with up to 500 rows of the data set named by dataCode; results
            // arrive through the LiveData observed just below.
            jsonViewModel.requestSplitData(it.dataCode, 1, 500, DriverOneAndFourData::class.java, jsonViewModel.getDriverOneAndFourLiveData())
            jsonViewModel.getDriverOneAndFourLiveData().observe(this) { list ->
                questions = if (fullExam) {
                    list.shuffled().take(100)
                } else {
                    list.shuffled().take(50)
                }
                // initView runs again on every emission of the list, not only the first.
                initView()
            }
        }
    }
}
