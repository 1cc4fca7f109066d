/*
 * Runs a timed mock exam screen. startTimer counts down one hour and publishes the formatted
 * remaining time. bindQuestion pushes one question's text, options and image into LiveData for the
 * view. checkAnswer tallies right and wrong answers against each question's stored answer. The
 * counters and the last formatted time live in fields these methods share, so openResultPage needs
 * at least one timer tick before it has a time to parse. Moving past the last question or letting
 * the timer run out both set finishedLive to true.
 */
package com.torrerix.traffic.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class SimulateExamViewModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null // 计时器
    private var examData: DriverTypeExamViewData? = null
    private var correctCount = 0 // 正确数
    private var wrongCount = 0 // 错误数
    /**
     * 3,600,000 ms is one hour. openResultPage separately assumes 60 * 60 seconds, so change both
     * together.
     */
    private val totalMillis: Long = 3600000 // 总时长

    /*倒计时*/
    private val timeText = MutableLiveData<String>() // 时间
    val timeLive: LiveData<String> = timeText

    /*是否完成*/
    private val finishedFlag = MutableLiveData<Boolean>() // 是否完成
    val finishedLive: LiveData<Boolean> = finishedFlag

    /*剩余时间*/
    private var remainingTime: String = ""

    /*题目文本*/
    private val questionText = MutableLiveData<String>() // 题目
    val questionLive: LiveData<String> = questionText

    /*A选项*/
    private val optionAText = MutableLiveData<String>() // A选项
    val optionALive: LiveData<String> = optionAText

    /*B选项*/
    private val optionBText = MutableLiveData<String>() // B选项
    val optionBLive: LiveData<String> = optionBText

    /*C选项*/
    private val optionCText = MutableLiveData<String>() // C选项
    val optionCLive: LiveData<String> = optionCText

    /*D选项*/
    private val optionDText = MutableLiveData<String>() // D选项
    val optionDLive: LiveData<String> = optionDText

    /*选项可见性*/
    private val choiceVisibleFlag = MutableLiveData<Boolean>() // 选项可见性
    val choiceVisibleLive: LiveData<Boolean> = choiceVisibleFlag

    /*按题目类型设置的文本*/
    private val answerStateText = MutableLiveData<String>() // 按题目类型设置的文本
    val answerStateLive: LiveData<String> = answerStateText

    /*按题目类型设置的颜色*/
    private val answerColor = MutableLiveData<Int>() // 按题目类型设置的颜色
    val answerColorLive: LiveData<Int> = answerColor

    /*正确文本*/
    private val correctText = MutableLiveData<String>() // 正确数
    val correctLive: LiveData<String> = correctText

    /*错误文本*/
    private val wrongText = MutableLiveData<String>() // 错误数
    val wrongLive: LiveData<String> = wrongText

    /*总数文本*/
    private val totalText = MutableLiveData<String>() // 总数
    val totalLive: LiveData<String> = totalText

    /*结果*/
    private val resultText = MutableLiveData<String>() // 结果
    val resultLive: LiveData<String> = resultText

    /**
     * Seeds the counters and the answer-state text and colour so observers have values before any
     * question is bound. Color.parseColor throws IllegalArgumentException if the decoded text is
     * not a colour it accepts.
     */
    init {
        correctText.value = StringDecoder.decode("")
        wrongText.value = StringDecoder.decode("")
        answerStateText.value = StringDecoder.decode("")
        answerColor.value = Color.parseColor(StringDecoder.decode(""))
    }

    /*获取已作答的题目数*/
    fun getTotalAnswered(): Int {
        // totalText stays unset until the first checkAnswer, so this returns 0 before any answer.
        // checkAnswer only ever writes a decimal number here.
        return totalText.value?.toInt() ?: 0
    }

    /*取消计时器*/
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /*更新结果文本*/
    fun updateResultText(isOne: Boolean) {
        if (isOne) {
            resultText.value = StringDecoder.decode("")
        } else {
            resultText.value = StringDecoder.decode("")
        }
    }

    /*计算分数*/
    fun computeScore(isOne: Boolean): String {
        var finalScore = 0
        if (isOne) {
            val totalScore = 100
            finalScore = totalScore - (totalText.value?.toInt() ?: 0)
        } else {
            val totalScore = 50
            finalScore = totalScore - (totalText.value?.toInt() ?: 0)
        }
        return finalScore.toString()
    }

    /*查看最后考试结果*/
    fun openResultPage(context: Context, isOne: Boolean) {
        // remainingTime is the last onTick content, split into minutes and seconds. Before any
        // tick it is empty and toLong throws, so the timer must have ticked at least once.
        val remainingTimeList = remainingTime.split(StringDecoder.decode(""))
        val remainingMinutes = remainingTimeList[0].toLong()
        val remainingSeconds = remainingTimeList[1].toLong()
        val totalSeconds = 60 * 60
        // 已用时长（秒）
        val usedSeconds = totalSeconds - (remainingMinutes * 60 + remainingSeconds)
        val usedTimeText = if (usedSeconds < 60) {
            usedSeconds.toString() + ""
        } else {
            val minutes = usedSeconds / 60
            val seconds = usedSeconds % 60
            minutes.toString() + "" + seconds.toString() + ""
        }
        // The score extra is the correct-answer count, not the value returned by computeScore.
        val score = correctCount.toString()
        val intent = Intent(context, DriverTypeResultActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), usedTimeText)
        intent.putExtra(StringDecoder.decode(""), score)
        intent.putExtra(StringDecoder.decode(""), correctCount.toString()) // 正确数
        intent.putExtra(StringDecoder.decode(""), wrongCount.toString()) // 错误数
        intent.putExtra(StringDecoder.decode(""), examData) // 考试数据
        intent.putExtra(StringDecoder.decode(""), false)
        intent.putExtra(StringDecoder.decode(""), false)
        intent.putExtra(StringDecoder.decode(""), isOne) // 是否是科目一
        context.startActivity(intent)
    }

    /*设置考试数据*/
    fun setExamData(viewData: DriverTypeExamViewData) {
        examData = viewData
    }

    /*设置题目*/
    fun bindQuestion(
        img: RoundImageView,
        index: Int,
        questionsList: List<DriverOneAndFourData>
    ) {
        // Any index past the end, including any index into an empty list, ends the exam through
        // finishedFlag instead of reading the list. A negative index still throws at the lookup.
        if (index > questionsList.size - 1) {
            finishedFlag.value = true
        } else {
            val item = questionsList[index]
            questionText.value = item.question
            // When the type equals the decoded constant, the option rows are hidden and the
            // previous option texts are left as they were. Every other type shows all four
            // options, each with its decoded prefix.
            if (item.type == StringDecoder.decode("")) {
                choiceVisibleFlag.value = false
                answerStateText.value = StringDecoder.decode("")
                answerColor.value = Color.parseColor(StringDecoder.decode(""))
            } else {
                choiceVisibleFlag.value = true
                answerStateText.value = StringDecoder.decode("")
                answerColor.value = Color.parseColor(StringDecoder.decode(""))
                optionAText.value = StringDecoder.decode("") + item.an1
                optionBText.value = StringDecoder.decode("") + item.an2
                optionCText.value = StringDecoder.decode("") + item.an3
                optionDText.value = StringDecoder.decode("") + item.an4
            }
            // A blank URL sets the image view to GONE, so the previous question's picture does not
            // stay on screen.
            if (!questionsList[index].imageUrl.isBlank()) {
                Glide.with(img).load(questionsList[index].imageUrl).into(img)
                img.visibility = View.VISIBLE
            } else {
                img.visibility = View.GONE
            }
        }
    }

    /*开启计时*/
    fun startTimer() {
        // Each call starts a new timer and stores it in countDownTimer. cancelTimer can only reach
        // the one stored most recently.
        countDownTimer = object : CountDownTimer(this.totalMillis, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,599,000 ms left gives 3599 s, which is 59 minutes and 59 seconds.
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                val content = String.format(StringDecoder.decode(""), minutes, remainingSeconds)
                timeText.value = StringDecoder.decode("") + content
                // Stored without the display prefix, so that openResultPage can split it into
                // minutes and seconds.
                remainingTime = content
            }

            override fun onFinish() {
                timeText.value = StringDecoder.decode("")
                // Timer expiry raises the same finished flag as running out of questions.
                finishedFlag.value = true
            }

        }.start()
    }

    /*检查答案*/
    fun checkAnswer(
        index: Int,
        answerStr: String,
        isOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        // The answer counts as correct only on exact string equality with answerTrue. The index
        // must be within the list.
        if (answerStr == questionsList[index].answerTrue) {
            correctText.value = (++correctCount).toString()
        } else {
            wrongText.value = (++wrongCount).toString()
        }
        // The total is always correct plus wrong. For example, 3 right and 1 wrong publishes "4".
        totalText.value = (correctCount + wrongCount).toString()
        if (isOne) {
            resultText.value = totalLive.value + StringDecoder.decode("")
        } else {
            resultText.value = totalLive.value + StringDecoder.decode("")
        }
    }
}
