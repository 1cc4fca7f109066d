/*
 * Runs a timed multiple-choice quiz inside a JSON-configured view. setDataJson must run before
 * onCreate, because onCreate applies theme colours from that data and requests the question list
 * by data.code. When the list arrives it is shuffled, and each round shows one item's text with up
 * to six choices: the correct item plus other items taken from the same list. A one-second
 * coroutine loop counts each round down from ten, while the submit button compares the picked grid
 * position with the stored answer position. Both paths open dialogs whose callbacks retry the same
 * question or move on, using the shared fields questionIndex, answerIndex, selectedIndex,
 * answerEnabled and countdown.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.IdiomData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.EverydayChallengeData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficViewEverdayChallengeBinding
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorUtil
import unnamed.StringDecoder
import java.util.Collections

class EverydayChallengeView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    val binding: TrafficViewEverdayChallengeBinding =
        TrafficViewEverdayChallengeBinding.inflate(LayoutInflater.from(context))

    private var data: EverydayChallengeData = EverydayChallengeData()

    private var questions: List<SmallData> = mutableListOf()

    /**
     * Grid position the user tapped, or -1 when nothing has been picked yet in this round.
     */
    private var selectedIndex = -1

    private var options: MutableList<SmallData> = mutableListOf()

    /**
     * Gate shared by the countdown loop and the answer flow: the loop only decrements while it is
     * true, and each dialog path sets it to false so the timer pauses.
     */
    private var answerEnabled = false
    private val adapter = ChallengeAdapter()
    private var countdown = 10

    /**
     * Index into the shuffled questions list of the item being asked; it runs past the last index
     * once the quiz is over.
     */
    private var questionIndex = -1

    /**
     * Grid position at which the correct item was inserted this round.
     */
    private var answerIndex = -1

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Blank input keeps the default EverydayChallengeData, so bindTheme falls back to its null
     * fields.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, EverydayChallengeData::class.java)
        }
    }

    // Ticks once a second; counts down only while a question is being answered.
    private var countdownJob: Job = lifecycleScope.launch {
        delay(1000)
        while (true) {
            if (answerEnabled) {
                countdown--
                Log.d(StringDecoder.decode(""), "$countdown${StringDecoder.decode("")}")
                withContext(Dispatchers.Main) {
                    binding.challengeTime.text = "${StringDecoder.decode("")}$countdown"
                    // After ten ticks with answerEnabled true (10 → 0) the question counts as
                    // missed, and the fault dialog offers a retry or the next question.
                    if (countdown == 0) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        IdiomFaultDialog(context, IdiomData("", "", "", data.themeColor ?: StringDecoder.decode(""), StringDecoder.decode("")), {
                            startRound()
                        }, {
                            questionIndex++
                            if (questionIndex <= questions.size - 1) {
                                startRound()
                            } else {
                                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                            }
                        }).show()
                        // Pausing and resetting here stops the loop from reopening the dialog on
                        // later ticks until startRound enables answering again.
                        answerEnabled = false
                        countdown = 10
                    }
                }
            }
            delay(1000)
        }
    }

    constructor(context: Context) : this(context, null)

    override fun onCreate() {
        setupRecycler()
        bindTheme()
    }

    override fun onDestroy() {
        countdownJob.cancel()
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    private fun bindTheme() {
        data.run {
            if (!bgImgUrl.isNullOrBlank()) GlideUtils.loadBackground(bgImgUrl, binding.challengeLayout)
            else if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()) binding.challengeLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
            )
            // data.themeColor is parsed as a colour string, so a value that Color.parseColor
            // cannot read throws here.
            themeColor?.takeIf { it.isNotBlank() }?.let {
                binding.challengeCertain.setBackgroundColor(Color.parseColor(data.themeColor))
                binding.topBg.setBackgroundColor(ColorUtil.withAlpha(it, 0.3f))
                adapter.setTintColor(it)
            }
        }

        val jsonViewModel = JsonTrafficViewmodel()

        jsonViewModel.run {
            getSmallLiveData().observe(this@EverydayChallengeView) {
                onQuestionsLoaded(it)
            }

            // Results arrive asynchronously through the observed LiveData, which then calls
            // onQuestionsLoaded.
            requestSplitData(data.code ?: "", 1, 1000, SmallData::class.java, getSmallLiveData())
        }
    }

    private fun onQuestionsLoaded(list: List<SmallData>?) {
        // A null or empty result leaves the quiz unstarted and the timer idle.
        if (!list.isNullOrEmpty()) {
            questions = list
            startQuiz()
        }
    }

    private fun startRound() {

        // The upper bound equals the number of wrong options the round can hold. With 10 questions
        // that is 9 others, capped at 5, so the range is 0..5 and there are six choices. With 3
        // questions it is 2 others, so the range is 0..2.
        answerIndex = (0..minOf(5, questions.size - 1)).random()
        selectedIndex = -1
        adapter.setSelectedPosition(-1)
        countdown = 10
        // The copy is taken from questions in its current shuffled order, so removing at
        // questionIndex drops the asked item before the remaining items are shuffled into wrong
        // options.
        options = questions.map { it.copy() }.toMutableList()
        options.removeAt(questionIndex)
        options.shuffle()

        // Up to five wrong options with the right one inserted at the random answer position
        val toAnswer = options.take(5).toMutableList().apply {
            // answerIndex never exceeds the size of the take(5) list, so this insert stays in
            // range.
            add(answerIndex, questions[questionIndex])
        }

        binding.challengeQuestion.apply {
            text = "${questions[questionIndex].text}"
        }
        binding.challengeTime.apply {
            text = "${StringDecoder.decode("")}$countdown"
        }
        // answerEnabled is raised only after the new choices are shown, which restarts the
        // countdown from 10.
        adapter.setList(toAnswer)
        answerEnabled = true
    }

    private fun setupRecycler() {
        binding.challengeRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.challengeRecycler.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, view, i ->
            onOptionClick(quickAdapter, view, i)
        }
        binding.challengeCertain.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * Only the position is stored; it is checked against answerIndex when the user submits.
     */
    private fun onOptionClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        adapter.setSelectedPosition(i)
        selectedIndex = i
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // The when branches are checked in order: -1 means no pick, a match with answerIndex is
        // correct, and any other position is wrong.
        when (selectedIndex) {
            -1 -> {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }

            answerIndex -> {
                answerEnabled = false
                IdiomTrueDialog(
                    context,
                    IdiomData("", "", "", data.themeColor ?: StringDecoder.decode(""), StringDecoder.decode("")),
                ) {
                    // The index is advanced before the bound check, so after the last question it
                    // stays one past the end and no further round is started.
                    ++questionIndex
                    if (questionIndex <= questions.size - 1) {
                        startRound()
                    } else {
                        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }.show()
            }

            else -> {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                answerEnabled = false
                IdiomFaultDialog(
                    context,
                    IdiomData("", "", "", data.themeColor ?: StringDecoder.decode(""), StringDecoder.decode("")),
                    {
                        // Retry keeps questionIndex but calls startRound, which redraws the answer
                        // position and the wrong options.
                        startRound()
                    },
                    {
                        ++questionIndex
                        if (questionIndex <= questions.size - 1) {
                            startRound()
                        } else {
                            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        }
                    }
                ).show()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun startQuiz() {
        // The list is shuffled in place, so the quiz order changes on every load.
        Collections.shuffle(questions)
        questionIndex = 0
        startRound()
        startCountdown()
    }

    private fun startCountdown() {
        answerEnabled = true
        // start() only begins a job that has not started yet; the loop's own answerEnabled check
        // decides whether ticks count down.
        countdownJob.start()
    }
}
