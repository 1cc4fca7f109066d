/*
 * Runs a practice session over a list of driving-test questions. It reads the exam and two mode
 * flags from the launching intent, then fills the question list either from a JSON copy stored in
 * MMKV or from JsonTrafficViewmodel. Each question is handed to PracticeViewModel for display. A
 * click on an option or judge view marks that view as right or wrong, records selectedAnswer and
 * submits it; observers on the view model's LiveData then advance currentIndex, reveal the next
 * button or clear highlights. currentIndex, questions and selectedAnswer are shared by the click
 * handler and those observers, and initView must run only once questions is filled.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBinding
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.PracticeViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.MmkvProvider
import unnamed.StringDecoder

/**
 * Acts as its own click listener, so every option view, label and button in the layout is routed
 * through onClick.
 */
class DriverTypePracticeActivity :
    BaseActivity<TrafficActivityDriverPracticeBinding>(), View.OnClickListener {
    /**
     * Set once in initData from the intent; every UI path is wrapped in examData?.let, so nothing
     * happens while it is null.
     */
    private var examData: DriverTypeExamViewData? = null
    /**
     * Index into questions; after the last question is answered it is pushed to questions.size,
     * and the view model is then called with that out-of-range index.
     */
    private var currentIndex = 0
    /**
     * Together with isOne, selects the question order, the title text and which of four MMKV keys
     * is read and written.
     */
    private var shuffled = false
    private var isOne = false

    /**
     * Built on first access and kept for the activity's lifetime; display, scoring, progress and
     * the result screen all go through it.
     */
    private val practiceViewModel by lazy { PracticeViewModel() }

    private val jsonViewModel by lazy { JsonTrafficViewmodel() }

    /**
     * Empty until initData or the loadQuestions observer assigns it; any indexing before then
     * throws.
     */
    private var questions: List<DriverOneAndFourData> = emptyList()

    /* ---------- ui ---------- */
    private var selectedAnswer = StringDecoder.decode("")
    /**
     * Options are locked before submitting, so further taps do nothing until an observer or the
     * next button re-enables them.
     */
    private fun submitAnswer() {
        setOptionsClickable(false)
        practiceViewModel.submitAnswer(
            this,
            currentIndex,
            selectedAnswer,
            shuffled,
            isOne,
            questions
        )
    }

    /**
     * Issues the data request and then observes the same LiveData it passed in, so the result
     * arrives through the observer rather than a return value.
     */
    private fun loadQuestions() {
        examData?.let { exam ->
            jsonViewModel.requestSplitData(
                exam.dataCode,
                1,
                500,
                DriverOneAndFourData::class.java,
                jsonViewModel.getDriverOneAndFourLiveData()
            )
            // Each emission replaces questions and calls initView again, which registers the view
            // model observers once more.
            jsonViewModel.getDriverOneAndFourLiveData().observe(this) { list ->
                questions = if (shuffled) {
                    list.shuffled()
                } else {
                    if (isOne) {
                        list
                    } else {
                        list.reversed()
                    }
                }
                initView()
            }
        }
    }

    /**
     * Binds the view model, shows the current question, applies the theme and registers the
     * observers that drive answering and navigation.
     */
    private fun initView() {
        val binding = getBinding()
        examData?.let { exam ->
            val map: MutableMap<String, String?> = mutableMapOf()
            questions.forEachIndexed { i, it ->
                map[i.toString()] = it.selectAnswer
            }
            // The four flag combinations each set a title and write the map under a separate key,
            // so progress for different modes stays apart.
            if (!shuffled) {
                binding.titleText.text = StringDecoder.decode("")
                if (isOne) {
                    MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), Gson().toJson(map))
                } else {
                    MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), Gson().toJson(map))
                }
            } else {
                binding.titleText.text = StringDecoder.decode("")
                if (isOne) {
                    MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), Gson().toJson(map))
                } else {
                    MmkvProvider.getMmkv(this).putString(StringDecoder.decode(""), Gson().toJson(map))
                }
            }

            // The binding is wired to the view model, lifecycle and click listener before the
            // first question is shown, so layout expressions and clicks work from the start.
            binding.setViewModel(practiceViewModel)
            binding.setLifecycleOwner(this)
            binding.setClickListener(this)
            // Displays the question at currentIndex; on the resume path this is the index already
            // adjusted in initData.
            practiceViewModel.refreshQuestion(
                this,
                binding.questionImage,
                currentIndex,
                shuffled,
                isOne,
                questions
            )
            practiceViewModel.loadProgress(this, shuffled, isOne)
            practiceViewModel.setExamData(exam)
            // A non-blank image URL wins over the theme colour. Color.parseColor throws
            // IllegalArgumentException if themeColor is not a valid colour string.
            if (exam.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(exam.bgImgUrl, getBinding().root)
            } else {
                getBinding().root.setBackgroundColor(Color.parseColor(exam.themeColor))
            }
            // The same theme colour is applied to three decorative views and the next button, so
            // they always match the background fallback.
            binding.themedViewFirst.setBackgroundColor(
                Color.parseColor(exam.themeColor)
            )
            binding.themedViewSecond.setBackgroundColor(Color.parseColor(exam.themeColor))
            binding.themedViewThird.setBackgroundColor(Color.parseColor(exam.themeColor))
            binding.nextButton.setBackgroundColor(Color.parseColor(exam.themeColor))
            // The type label colour is supplied by the view model per question rather than taken
            // from the exam theme.
            practiceViewModel.typeColor.observe(this) {
                binding.typeLabel.setBackgroundColor(it)
            }
            // Any emission opens the result screen with the current mode flags and then closes
            // this activity.
            practiceViewModel.finished.observe(this) {
                practiceViewModel.openResult(this, shuffled, isOne)
                finish()
            }
            // A value equal to the decoded constant is ignored. Any other value clears the pending
            // answer and moves forward, so a correct answer advances without the next button.
            practiceViewModel.correctCountLive.observe(this) {
                if (it == StringDecoder.decode("")) return@observe
                selectedAnswer = StringDecoder.decode("")
                // With 10 questions, index 3 resets all six highlights, unlocks the options and
                // goes to 4. Index 9 goes to 10 without resetting, which lets the view model see
                // the end. An index of 10 or more only shows a toast.
                if (currentIndex + 1 <= questions.size - 1) {
                    setOptionsClickable(true)
                    binding.optionFirst.setBackgroundResource(0)
                    binding.optionSecond.setBackgroundResource(0)
                    binding.optionThird.setBackgroundResource(0)
                    binding.optionFourth.setBackgroundResource(0)
                    binding.judgeFirst.setBackgroundResource(0)
                    binding.judgeSecond.setBackgroundResource(0)
                    ++currentIndex
                    practiceViewModel.refreshQuestion(
                        this,
                        binding.questionImage,
                        currentIndex,
                        shuffled,
                        isOne,
                        questions
                    )
                } else if (currentIndex == questions.size - 1) {
                    // This step leaves currentIndex equal to questions.size, so no question exists
                    // at that index afterwards.
                    ++currentIndex
                    practiceViewModel.refreshQuestion(
                        this,
                        getBinding().questionImage,
                        currentIndex,
                        shuffled,
                        isOne,
                        questions
                    )
                } else {
                    // Reached only when currentIndex is already past the last question.
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
            // Unlike the correct-count observer, this does not advance; it only reveals the next
            // button, so moving on after a wrong answer waits for that click.
            practiceViewModel.wrongCountLive.observe(this) {
                if (it == StringDecoder.decode("")) return@observe
                binding.nextButton.visibility = View.VISIBLE
            }
            // One constant resets every highlight, hides the next button and unlocks the options.
            // Each other constant marks its own view as right or wrong against the current
            // answerTrue and locks the options. Branches are tried in order, and the first match
            // wins.
            practiceViewModel.selectedAnswer.observe(this) {
                when (it) {
                    StringDecoder.decode("") -> {
                        binding.judgeFirst.setBackgroundResource(0)
                        binding.judgeSecond.setBackgroundResource(0)
                        binding.optionFourth.setBackgroundResource(0)
                        binding.optionSecond.setBackgroundResource(0)
                        binding.optionFirst.setBackgroundResource(0)
                        binding.optionThird.setBackgroundResource(0)
                        binding.nextButton.visibility = View.GONE
                        setOptionsClickable(true)

                    }

                    StringDecoder.decode("") -> {
                        // Indexes questions with currentIndex, so this needs currentIndex <
                        // questions.size when a selection arrives.
                        if (questions[currentIndex].answerTrue == StringDecoder.decode("")) {
                            //回答正确
                            binding.optionFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.judgeFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            // A correct choice keeps the next button hidden because
                            // correctCountLive drives the advance.
                            binding.nextButton.visibility = View.GONE
                        } else {
                            //回答错误
                            binding.optionFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.judgeFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        // The other views are cleared so only the chosen pair shows a mark.
                        binding.optionSecond.setBackgroundResource(0)
                        binding.judgeSecond.setBackgroundResource(0)
                        binding.optionThird.setBackgroundResource(0)
                        binding.optionFourth.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }

                    StringDecoder.decode("") -> {
                        // Same check as the previous branch, but applied to the second option and
                        // judge pair.
                        if (questions[currentIndex].answerTrue == StringDecoder.decode("")) {
                            //回答正确
                            binding.optionSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.judgeSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            //回答错误
                            binding.optionSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.judgeSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionFirst.setBackgroundResource(0)
                        binding.optionThird.setBackgroundResource(0)
                        binding.optionFourth.setBackgroundResource(0)
                        binding.judgeFirst.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }

                    StringDecoder.decode("") -> {
                        // This branch and the next mark only the option view, because no judge
                        // view is paired with the third or fourth choice.
                        if (questions[currentIndex].answerTrue == StringDecoder.decode("")) {
                            //回答正确
                            binding.optionThird.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            //回答错误
                            binding.optionThird.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        // Only option views are cleared here; the judge views keep their current
                        // background.
                        binding.optionFirst.setBackgroundResource(0)
                        binding.optionSecond.setBackgroundResource(0)
                        binding.optionFourth.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }

                    // Same as the third-option branch, but for the fourth option view.
                    StringDecoder.decode("") -> {
                        if (questions[currentIndex].answerTrue == StringDecoder.decode("")) {
                            //回答正确
                            binding.optionFourth.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.nextButton.visibility = View.GONE
                        } else {
                            //回答错误
                            binding.optionFourth.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.optionSecond.setBackgroundResource(0)
                        binding.optionFirst.setBackgroundResource(0)
                        binding.optionThird.setBackgroundResource(0)
                        // The selection is locked until an observer or the next button unlocks it.
                        setOptionsClickable(false)
                    }
                }
            }
        }
    }

    /**
     * Toggles all twelve views together, option and judge views plus their labels, because onClick
     * treats a view and its label as the same choice.
     */
    private fun setOptionsClickable(isEnable: Boolean) {
        if (!isEnable) {
            getBinding().optionFirst.isClickable = false
            getBinding().optionFirstLabel.isClickable = false
            getBinding().optionSecond.isClickable = false
            getBinding().optionSecondLabel.isClickable = false
            getBinding().optionThird.isClickable = false
            getBinding().optionThirdLabel.isClickable = false
            getBinding().optionFourth.isClickable = false
            getBinding().optionFourthLabel.isClickable = false
            getBinding().judgeFirst.isClickable = false
            getBinding().judgeFirstLabel.isClickable = false
            getBinding().judgeSecond.isClickable = false
            getBinding().judgeSecondLabel.isClickable = false
        } else {
            getBinding().optionFirst.isClickable = true
            getBinding().optionFirstLabel.isClickable = true
            getBinding().optionSecond.isClickable = true
            getBinding().optionSecondLabel.isClickable = true
            getBinding().optionThird.isClickable = true
            getBinding().optionThirdLabel.isClickable = true
            getBinding().optionFourth.isClickable = true
            getBinding().optionFourthLabel.isClickable = true
            getBinding().judgeFirst.isClickable = true
            getBinding().judgeFirstLabel.isClickable = true
            getBinding().judgeSecond.isClickable = true
            getBinding().judgeSecondLabel.isClickable = true
        }
    }

    /**
     * Supplies the binding that getBinding() returns throughout the activity.
     */
    override fun createBinding(): TrafficActivityDriverPracticeBinding =
        TrafficActivityDriverPracticeBinding.inflate(layoutInflater)

    /**
     * The exam extra is required: if it is missing, a NullPointerException is thrown; if it has
     * another type, the cast throws ClassCastException.
     */
    override fun initData() {
        examData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as DriverTypeExamViewData
        shuffled = intent.getBooleanExtra(StringDecoder.decode(""), false)
        // Defaults to 0 when the extra is absent, which takes the resume path below; only a
        // negative value loads a fresh list.
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        isOne = intent.getBooleanExtra(StringDecoder.decode(""), false)

        // Resume path: the list is restored from the MMKV key for the current flag combination
        // instead of being requested again.
        if (currentIndex > -1) {
            // 继续上次
            val list: List<DriverOneAndFourData> =
                if (!shuffled) {
                    if (isOne) {
                        // Each branch parses the stored string as a List of DriverOneAndFourData
                        // through a TypeToken, so the stored JSON must be an array of those
                        // objects.
                        Gson().fromJson(
                            MmkvProvider.getMmkv(this)
                                .getString(StringDecoder.decode(""), ""),
                            object : TypeToken<List<DriverOneAndFourData>>() {}.type
                        )
                    } else {
                        Gson().fromJson(
                            MmkvProvider.getMmkv(this)
                                .getString(StringDecoder.decode(""), ""),
                            object : TypeToken<List<DriverOneAndFourData>>() {}.type
                        )
                    }
                } else {
                    if (isOne) {
                        Gson().fromJson(
                            MmkvProvider.getMmkv(this)
                                .getString(StringDecoder.decode(""), ""),
                            object : TypeToken<List<DriverOneAndFourData>>() {}.type
                        )
                    } else {
                        Gson().fromJson(
                            MmkvProvider.getMmkv(this)
                                .getString(StringDecoder.decode(""), ""),
                            object : TypeToken<List<DriverOneAndFourData>>() {}.type
                        )
                    }
                }
            // Assigned before initView, which indexes into questions and writes the answer map
            // from it.
            questions = list
            // With 10 questions, a saved index of 3 resumes at 4, while a saved index of 9 or more
            // is stepped back by one, e.g. 9 becomes 8 and 10 becomes 9.
            if (currentIndex < questions.size - 1) {
                ++currentIndex
            } else {
                --currentIndex
            }
            initView()
        } else {
            // The request is sent first and the index is reset afterwards; the observer reads
            // currentIndex only when data arrives and then calls initView.
            loadQuestions()
            currentIndex = 0
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        examData?.let {
            when (v) {
                getBinding().optionFirst, getBinding().optionFirstLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    // Uses the same answerTrue comparison as the selectedAnswer observer, so the
                    // instant mark and the observer's mark agree.
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().optionFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().optionFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().optionSecond.setBackgroundResource(0)
                    getBinding().optionThird.setBackgroundResource(0)
                    getBinding().optionFourth.setBackgroundResource(0)
                    // submitAnswer locks the options before calling the view model.
                    submitAnswer()
                }

                getBinding().optionSecond, getBinding().optionSecondLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().optionSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().optionSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().optionFirst.setBackgroundResource(0)
                    getBinding().optionThird.setBackgroundResource(0)
                    getBinding().optionFourth.setBackgroundResource(0)
                    submitAnswer()
                }

                getBinding().optionThird, getBinding().optionThirdLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().optionThird.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().optionThird.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().optionFirst.setBackgroundResource(0)
                    getBinding().optionSecond.setBackgroundResource(0)
                    getBinding().optionFourth.setBackgroundResource(0)
                    submitAnswer()
                }

                getBinding().optionFourth, getBinding().optionFourthLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().optionFourth.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().optionFourth.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().optionSecond.setBackgroundResource(0)
                    getBinding().optionFirst.setBackgroundResource(0)
                    getBinding().optionThird.setBackgroundResource(0)
                    submitAnswer()
                }

                // The judge pair clears only its partner view; the four option views are left
                // untouched.
                getBinding().judgeFirst, getBinding().judgeFirstLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().judgeFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().judgeFirst.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().judgeSecond.setBackgroundResource(0)
                    submitAnswer()
                }

                getBinding().judgeSecond, getBinding().judgeSecondLabel -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (questions[currentIndex].answerTrue != StringDecoder.decode("")) {
                        getBinding().judgeSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        getBinding().judgeSecond.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    getBinding().judgeFirst.setBackgroundResource(0)
                    submitAnswer()
                }

                // Opens a dialog over the same questions list with the current correct and wrong
                // counts converted to strings.
                getBinding().detailButton, getBinding().detailLabel -> {
                    DriverPracticeDetailDialog(
                        this,
                        questions,
                        practiceViewModel.getCorrectCount().toString(),
                        practiceViewModel.getWrongCount().toString(),
                        object : DriverPracticeDetailDialog.OnItemClickListener {
                            override fun onItemClick(
                                data: DriverOneAndFourData,
                                index: Int,
                                list: List<DriverOneAndFourData>
                            ) {
                                // Jumps straight to the tapped question. An item whose result is
                                // -1 reopens its options; any other result keeps them locked so an
                                // answered question cannot be resubmitted.
                                currentIndex = index
                                if (list[index].result != -1) {
                                    setOptionsClickable(false)
                                } else {
                                    setOptionsClickable(true)
                                }
                                // Shows the question from the dialog's list instead of the
                                // questions field, using the index the dialog reported.
                                practiceViewModel.showQuestion(
                                    this@DriverTypePracticeActivity,
                                    getBinding().questionImage,
                                    currentIndex,
                                    shuffled, isOne, list
                                )
                            }
                        }).show()
                }

                getBinding().backButton -> {
                    // Closes the activity without opening the result screen.
                    finish()
                }
                // Same three-way step as the correct-count observer, but this branch also hides
                // the next button before advancing.
                getBinding().nextButton -> {
                    selectedAnswer = StringDecoder.decode("")
                    if (currentIndex + 1 <= questions.size - 1) {
                        getBinding().optionFirst.setBackgroundResource(0)
                        getBinding().optionSecond.setBackgroundResource(0)
                        getBinding().optionThird.setBackgroundResource(0)
                        getBinding().optionFourth.setBackgroundResource(0)
                        getBinding().judgeFirst.setBackgroundResource(0)
                        getBinding().judgeSecond.setBackgroundResource(0)
                        getBinding().nextButton.visibility = View.GONE
                        setOptionsClickable(true)
                        // Incremented only after highlights are cleared and options unlocked, so
                        // the new question starts unmarked.
                        ++currentIndex
                        practiceViewModel.refreshQuestion(
                            this,
                            getBinding().questionImage,
                            currentIndex,
                            shuffled, isOne, questions
                        )
                    } else if (currentIndex == questions.size - 1) {
                        // As in the observer, this leaves currentIndex equal to questions.size so
                        // the view model can detect the end.
                        ++currentIndex
                        practiceViewModel.refreshQuestion(
                            this,
                            getBinding().questionImage,
                            currentIndex,
                            shuffled, isOne, questions
                        )
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }
            }
        }
        // Runs for every click, including when examData is null and nothing else happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
