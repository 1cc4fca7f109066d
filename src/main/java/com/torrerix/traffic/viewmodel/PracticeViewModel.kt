/*
 * Runs one driving-test practice screen. It keeps running correct and wrong tallies, publishes the
 * current question, its options, type label and colour, explanation and progress text through
 * LiveData, and saves tallies, the furthest index, the question list and per-index chosen answers
 * to MMKV. Every storage read and write picks its keys from the isRandom and isOne flags, so there
 * are four separate sets of saved progress. A typical screen calls loadProgress to restore the
 * tallies, then refreshQuestion for each index. refreshQuestion hands off to showQuestion when a
 * question already carries a selected answer, submitAnswer grades and stores each choice, and
 * openResult passes the tallies to DriverTypeResultActivity.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.bumptech.glide.Glide
import unnamed.MmkvProvider
import unnamed.StringDecoder

/**
 * As a Jetpack ViewModel, this state outlives configuration changes of the owning screen, but
 * counts only reach storage when submitAnswer writes them.
 */
class PracticeViewModel : ViewModel() {
    /**
     * The plain Int tallies are the source of truth; the string LiveData copies below only change
     * when submitAnswer or loadProgress writes them. getRemainingCount subtracts both from 500.
     */
    private var correctCount = 0
    private var wrongCount = 0
    /**
     * Null until setExamData is called; it is only read to be forwarded as an extra in openResult.
     */
    private var examData: DriverTypeExamViewData? = null

    /**
     * Each pair exposes a private MutableLiveData as a read-only LiveData, so only this class can
     * post values; setValue is used throughout, so callers must be on the main thread.
     */
    private val _questionData = MutableLiveData<String>()
    val question: LiveData<String> = _questionData

    private val _option1Data = MutableLiveData<String>()
    val option1: LiveData<String> = _option1Data

    private val _option2Data = MutableLiveData<String>()
    val option2: LiveData<String> = _option2Data

    private val _option3Data = MutableLiveData<String>()
    val option3: LiveData<String> = _option3Data

    private val _option4Data = MutableLiveData<String>()
    val option4: LiveData<String> = _option4Data

    private val _hasOptionsData = MutableLiveData<Boolean>()
    val hasOptions: LiveData<Boolean> = _hasOptionsData

    private val _typeLabelData = MutableLiveData<String>()
    val typeLabel: LiveData<String> = _typeLabelData

    private val _typeColorData = MutableLiveData<Int>()
    val typeColor: LiveData<Int> = _typeColorData

    private val _explainVisibleData = MutableLiveData<Boolean>()
    val explainVisible: LiveData<Boolean> = _explainVisibleData

    private val _explanationData = MutableLiveData<String>()
    val explanation: LiveData<String> = _explanationData

    /**
     * Set only in showQuestion, from the saved answer map, so it restores a previous choice rather
     * than tracking live taps.
     */
    private val _selectedAnswerData = MutableLiveData<String>()
    val selectedAnswer: LiveData<String> = _selectedAnswerData

    private val _finishedData = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finishedData

    /**
     * Counts are exposed as strings so the view can bind them directly without converting.
     */
    private val _correctCountData = MutableLiveData<String>()
    val correctCountLive: LiveData<String> = _correctCountData

    private val _wrongCountData = MutableLiveData<String>()
    val wrongCountLive: LiveData<String> = _wrongCountData

    private val _answeredCountData = MutableLiveData<String>()
    val answeredCountLive: LiveData<String> = _answeredCountData

    private val _progressData = MutableLiveData<String>()
    val progressLive: LiveData<String> = _progressData

    /**
     * Seeds the tallies, progress, type label and colour so observers get a value before any
     * question is loaded; Color.parseColor throws IllegalArgumentException if the decoded text is
     * not a colour.
     */
    init {
        _correctCountData.value = StringDecoder.decode("")
        _wrongCountData.value = StringDecoder.decode("")
        _progressData.value = StringDecoder.decode("")
        _typeLabelData.value = StringDecoder.decode("")
        _typeColorData.value = Color.parseColor(StringDecoder.decode(""))
    }

    /**
     * Gson needs a TypeToken subclass to keep the Map<String, String> type arguments that erasure
     * would otherwise drop; the maps go from a question index written as a string to the answer
     * text chosen there.
     */
    class AnswerMapTypeToken : TypeToken<MutableMap<String, String>>()
    class ResultMapTypeToken : TypeToken<MutableMap<String, String>>()
    class SelectedMapTypeToken : TypeToken<Map<String, String>>()

    /**
     * Parses the answered-count string back to Int; it returns 0 before any count is published,
     * and toInt throws NumberFormatException if the stored text is not numeric.
     */
    fun getAnsweredCount(): Int {
        return _answeredCountData.value?.toInt() ?: 0
    }

    fun getCorrectCount() = correctCount
    fun getWrongCount() = wrongCount
    /**
     * These setters change only the Int fields, not the LiveData strings, so the view shows the
     * new counts only after the next submitAnswer or loadProgress.
     */
    fun setCorrectCount(count: Int) { correctCount = count }
    fun setWrongCount(count: Int) { wrongCount = count }
    fun setExamData(viewData: DriverTypeExamViewData) { examData = viewData }

    // Restores a question together with the answer saved for it earlier
    fun showQuestion(context: Context, img: RoundImageView, index: Int, isRandom: Boolean, isOne: Boolean, questionsList: List<DriverOneAndFourData>) {
        // Reads one of four saved answer maps chosen by the two flags; the "" default plus
        // toString turns a missing entry into an empty string, which the next step treats as
        // nothing saved.
        val savedAnswers = when {
            !isRandom -> {
                if (isOne) {
                    MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
                } else {
                    MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
                }
            }
            isOne -> MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
            else -> MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "").toString()
        }

        // With nothing saved the question is shown as-is, and selectedAnswer and the explanation
        // flag keep whatever values they already had.
        val question = if (savedAnswers == "") {
            questionsList[index]
        } else {
            val selectedMap = Gson().fromJson(savedAnswers, SelectedMapTypeToken().type) as Map<String, String>
            // An index absent from the saved map shows a toast and returns before any LiveData or
            // image update, so the view keeps what was on screen before the call.
            if (!selectedMap.containsKey(index.toString())) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return
            }
            val answer = selectedMap[index.toString()]
            val currentQuestion = questionsList[index]
            _selectedAnswerData.value = answer
            // result 1 is how submitAnswer marks a wrong answer, so the explanation is shown again
            // only for questions answered wrongly.
            if (questionsList[index].result == 1) {
                showExplanation(index, questionsList)
            } else {
                _explainVisibleData.value = false
            }
            currentQuestion
        }

        _questionData.value = question.question
        // The question type decides whether the option rows are shown; when they are hidden, the
        // option LiveData keep their previous text.
        if (question.type == StringDecoder.decode("")) {
            _hasOptionsData.value = false
            _typeLabelData.value = StringDecoder.decode("")
            _typeColorData.value = Color.parseColor(StringDecoder.decode(""))
        } else {
            _hasOptionsData.value = true
            _typeLabelData.value = StringDecoder.decode("")
            _typeColorData.value = Color.parseColor(StringDecoder.decode(""))
            _option1Data.value = StringDecoder.decode("") + question.an1
            _option2Data.value = StringDecoder.decode("") + question.an2
            _option3Data.value = StringDecoder.decode("") + question.an3
            _option4Data.value = StringDecoder.decode("") + question.an4
        }

        // The image view is updated directly rather than through LiveData; Glide.with(view) ties
        // the load to that view's lifecycle, and a blank URL hides the view entirely.
        if (!questionsList[index].imageUrl.isBlank()) {
            Glide.with(img).load(questionsList[index].imageUrl).into(img)
            img.visibility = View.VISIBLE
        } else {
            img.visibility = View.GONE
        }
    }

    /**
     * Publishes the explanation text first, then flips visibility, so an observer of
     * explainVisible finds the matching text already set.
     */
    private fun showExplanation(index: Int, questionList: List<DriverOneAndFourData>) {
        val question = questionList[index]
        _explanationData.value = question.explain
        _explainVisibleData.value = true
    }

    /**
     * Hides the explanation first, then picks one of three cases. With an index past the end it
     * shows a toast if questions remain, otherwise it sets finished. With a valid index but no
     * questions remaining it also finishes: with 300 correct and 200 wrong the remainder is 0, so
     * finished becomes true. Otherwise it renders the question.
     */
    fun refreshQuestion(context: Context, img: RoundImageView, index: Int, isRandom: Boolean, isOne: Boolean, questionsList: List<DriverOneAndFourData>) {
        _explainVisibleData.value = false
        if (index > questionsList.size - 1) {
            if (getRemainingCount().toInt() > 0) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                _finishedData.value = true
            }
        } else if (getRemainingCount().toInt() <= 0) {
            _finishedData.value = true
        } else {
            val question = questionsList[index]
            _questionData.value = question.question
            if (question.type == StringDecoder.decode("")) {
                _hasOptionsData.value = false
                _typeLabelData.value = StringDecoder.decode("")
                _typeColorData.value = Color.parseColor(StringDecoder.decode(""))
            } else {
                _hasOptionsData.value = true
                _typeLabelData.value = StringDecoder.decode("")
                _typeColorData.value = Color.parseColor(StringDecoder.decode(""))
                _option1Data.value = StringDecoder.decode("") + question.an1
                _option2Data.value = StringDecoder.decode("") + question.an2
                _option3Data.value = StringDecoder.decode("") + question.an3
                _option4Data.value = StringDecoder.decode("") + question.an4
            }
            if (!questionsList[index].imageUrl.isBlank()) {
                Glide.with(img).load(questionsList[index].imageUrl).into(img)
                img.visibility = View.VISIBLE
            } else {
                img.visibility = View.GONE
            }
            // When the question already carries a selected answer, showQuestion redraws it and
            // restores the saved choice and explanation, so these fields may be set twice in one
            // call.
            if (questionsList[index].selectAnswer != StringDecoder.decode("")) {
                showQuestion(context, img, index, isRandom, isOne, questionsList)
            }
        }
    }

    // Questions left out of the 500 in a practice set
    private fun getRemainingCount(): String {
        // With 120 correct and 30 wrong this gives "350"; it goes negative if the tallies exceed
        // 500, which refreshQuestion also treats as finished.
        return (500 - correctCount - wrongCount).toString()
    }

    /**
     * Remaining, correct and wrong are read from the Int fields when this is called and sent as
     * strings, followed by examData, two fixed true flags and both mode flags, so the result
     * screen can tell which of the four progress sets it belongs to.
     */
    fun openResult(context: Context, isRandom: Boolean, isOne: Boolean) {
        val remaining = getRemainingCount()
        val intent = Intent(context, DriverTypeResultActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), remaining)
        intent.putExtra(StringDecoder.decode(""), getCorrectCount().toString())
        intent.putExtra(StringDecoder.decode(""), getWrongCount().toString())
        intent.putExtra(StringDecoder.decode(""), examData)
        intent.putExtra(StringDecoder.decode(""), true)
        intent.putExtra(StringDecoder.decode(""), true)
        intent.putExtra(StringDecoder.decode(""), isRandom)
        intent.putExtra(StringDecoder.decode(""), isOne)
        context.startActivity(intent)
    }

    /**
     * Grades by exact string equality against answerTrue and writes result and selectAnswer into
     * the caller's list items. A later refreshQuestion on the same list therefore sees this
     * answer.
     */
    fun submitAnswer(context: Context, index: Int, answerStr: String, isRandomPractice: Boolean, isOne: Boolean, questionsList: List<DriverOneAndFourData>) {
        _explainVisibleData.value = false
        val question = questionsList[index]

        if (answerStr == question.answerTrue) {
            setCorrectCount(getCorrectCount() + 1)
            _correctCountData.value = getCorrectCount().toString()
            // 0 marks a correct answer and 1 a wrong one; showQuestion reads this to decide
            // whether to show the explanation again.
            questionsList[index].result = 0
        } else {
            setWrongCount(getWrongCount() + 1)
            _wrongCountData.value = getWrongCount().toString()
            questionsList[index].result = 1
            showExplanation(index, questionsList)
        }

        questionsList[index].selectAnswer = answerStr
        // The answered count is always correct plus wrong; with 3 correct and 1 wrong it becomes
        // "4".
        _answeredCountData.value = (getCorrectCount() + getWrongCount()).toString()
        // This can read answeredCountLive straight back because setValue on the line above updated
        // it synchronously.
        _progressData.value = answeredCountLive.value + StringDecoder.decode("")

        // Tallies are stored as strings under keys chosen by the two flags; loadProgress reads
        // them back for the same flag pair and parses them with Integer.parseInt.
        if (!isRandomPractice) {
            if (isOne) {
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getCorrectCount().toString())
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getWrongCount().toString())
            } else {
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getCorrectCount().toString())
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getWrongCount().toString())
            }
        } else {
            if (isOne) {
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getCorrectCount().toString())
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getWrongCount().toString())
            } else {
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getCorrectCount().toString())
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), getWrongCount().toString())
            }
        }

        if (!isRandomPractice) {
            if (isOne) {
                // The stored furthest index only grows: revisiting an earlier question leaves it
                // unchanged, and it defaults to 0 when absent.
                if (index > MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)) {
                    MmkvProvider.getMmkv(context).putInt(StringDecoder.decode(""), index)
                }
                // The whole list is stored as JSON, including the result and selectAnswer just
                // set, so a reload sees which questions were answered and how.
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(questionsList))
                // Read-modify-write of the answer map keyed by index. If the saved map is {"3": x}
                // and index 7 is answered, it is saved as {"3": x, "7": answerStr}; answering the
                // same index again overwrites its entry.
                val savedAnswers = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")
                val map = if (savedAnswers != "") {
                    Gson().fromJson(savedAnswers, AnswerMapTypeToken().type) as MutableMap<String, String>
                } else {
                    mutableMapOf()
                }
                map[index.toString()] = answerStr
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(map))
            } else {
                // Same steps as the branch above, for the other non-random key set.
                if (index > MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)) {
                    MmkvProvider.getMmkv(context).putInt(StringDecoder.decode(""), index)
                }
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(questionsList))
                val savedAnswers = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")
                val map = if (savedAnswers != "") {
                    Gson().fromJson(savedAnswers, ResultMapTypeToken().type) as MutableMap<String, String>
                } else {
                    mutableMapOf()
                }
                map[index.toString()] = answerStr
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(map))
            }
        } else {
            // Random-practice branches repeat the same furthest-index, list and answer-map steps
            // with their own keys and type tokens.
            if (isOne) {
                if (index > MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)) {
                    MmkvProvider.getMmkv(context).putInt(StringDecoder.decode(""), index)
                }
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(questionsList))
                val savedAnswers = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")
                val map = if (savedAnswers != "") {
                    Gson().fromJson(savedAnswers, OptionMapTypeToken().type) as MutableMap<String, String>
                } else {
                    mutableMapOf()
                }
                map[index.toString()] = answerStr
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(map))
            } else {
                if (index > MmkvProvider.getMmkv(context).getInt(StringDecoder.decode(""), 0)) {
                    MmkvProvider.getMmkv(context).putInt(StringDecoder.decode(""), index)
                }
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(questionsList))
                val savedAnswers = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "")
                val map = if (savedAnswers != "") {
                    Gson().fromJson(savedAnswers, ProgressMapTypeToken().type) as MutableMap<String, String>
                } else {
                    mutableMapOf()
                }
                map[index.toString()] = answerStr
                MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), Gson().toJson(map))
            }
        }
    }

    /**
     * Both tokens describe the same MutableMap<String, String>; the random-practice branches of
     * submitAnswer use them.
     */
    class OptionMapTypeToken : TypeToken<MutableMap<String, String>>()
    class ProgressMapTypeToken : TypeToken<MutableMap<String, String>>()

    /**
     * Restores the tallies saved for one flag pair. A missing or null entry falls back to a
     * decoded default, and Integer.parseInt throws NumberFormatException if the stored text is not
     * an integer. The method then republishes the counts and progress in the same format that
     * submitAnswer uses.
     */
    fun loadProgress(context: Context, isRandom: Boolean, isOne: Boolean) {
        var savedWrong: String
        var savedCorrect: String
        if (!isRandom) {
            if (isOne) {
                savedWrong = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
                savedCorrect = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
            } else {
                savedWrong = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
                savedCorrect = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
            }
        } else {
            if (isOne) {
                savedWrong = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
                savedCorrect = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
            } else {
                savedWrong = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
                savedCorrect = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")
            }
        }
        /**
         * The Int fields are parsed before the LiveData are set, so getRemainingCount is correct
         * as soon as this returns.
         */
        wrongCount = Integer.parseInt(savedWrong)
        correctCount = Integer.parseInt(savedCorrect)
        _wrongCountData.value = savedWrong
        _correctCountData.value = savedCorrect
        /**
         * With 6 correct and 4 wrong saved, the answered count becomes "10", and the progress text
         * is built from that 10.
         */
        val total = correctCount + wrongCount
        _answeredCountData.value = total.toString()
        _progressData.value = total.toString() + StringDecoder.decode("")
    }
}
