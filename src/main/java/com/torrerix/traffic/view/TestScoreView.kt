/*
 * Shows a list of test-score rows with a cup image per subject, and keeps the list and its saved
 * record in step with a score flow. onCreate wires the fill button, loads the saved
 * UseTestScoreData, and builds rows either from that record or from four placeholder entries,
 * which it then saves. Rows are matched to data by the theme text in each row's textView1. When
 * WithOutLauncher.score emits, the matching scoreList entry is replaced, the record is saved, and
 * the rows, header texts and cup images are refreshed.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.ScoreFillActivity
import com.torrerix.traffic.activity.WithOutLauncher
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.data.TestScoreStorage
import com.torrerix.traffic.data.UseTestScoreData
import com.torrerix.traffic.databinding.TrafficTestScoreViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityConverter

class TestScoreView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    /**
     * Filled only by setDataJson; setDataJson must run before onCreate for the theme colour and
     * background URL to reach the button and the launched activity.
     */
    private var baseData: ChouQianBaseData? = null
    private var storedData:UseTestScoreData? = null
    private var position = 0
    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    val binding=TrafficTestScoreViewBinding.inflate(LayoutInflater.from(context))
    private var scoreList:MutableList<TestScoreData> = mutableListOf()
    private val scoreViews = mutableListOf<View>()
    /**
     * Reads each row's theme and state back from its text views rather than from scoreList, so the
     * cups always match what is displayed.
     */
    private fun applyCupImages() {
        scoreViews.forEach { view ->
            val theme = view.findViewById<TextView>(R.id.textView1)!!.text.toString()
            val state = view.findViewById<TextView>(R.id.textView4)!!.text.toString()
            setCupImage(theme, state)
        }
    }
    init {
        addView(binding.root)
    }
    @SuppressLint("")
    override fun onCreate() {
        GlideUtils.loadImage(context, binding.e, "")
        binding.c.setOnClickListener {
            val intent = Intent(context, ScoreFillActivity::class.java)
            intent.putExtra("", baseData?.themeColor)
            intent.putExtra("", baseData?.bgImgUrl)
            context.startActivity(intent)
        }

        binding.c.setBackgroundColor(Color.parseColor(baseData?.themeColor ?: ""))
        storedData = TestScoreStorage.getTestScoreData()
        // The collector lives as long as lifecycleScope, and null emissions are ignored.
        lifecycleScope.launch {
            WithOutLauncher.score.collect { data ->
                if (data != null) {
                    Log.d("", "" + data.carType)
                    storedData?.userName = data.name
                    storedData?.carType = data.carType
                    // Runs before the list is copied into storedData, so the saved record carries
                    // the new entry. A theme with no row is left out of scoreList, though setViews
                    // still adds a row for it.
                    updateScore(data)
                    if(scoreList.isNotEmpty())
                    {
                        // Keeps an empty scoreList from overwriting the stored list.
                        storedData?.dataList=scoreList
                    }
                    storedData?.let { TestScoreStorage.saveTestScoreData(it) }
                    setViews(data)
                    withContext(Dispatchers.Main) {
                        binding.b.text = "" + data.carType + ""
                        binding.m.text = data.name
                        applyCupImages()
                    }
                }

            }
        }
        // No saved record: seed rows from placeholders, then persist them so later launches take
        // the else branch.
        if (storedData == null){
            val emptyScores = listOf(
                TestScoreData("", "","",""),
                TestScoreData("", "","",""),
                TestScoreData("", "","",""),
                TestScoreData("", "","","")
            )
            emptyScores.forEach { data ->
                setViews(data)
                scoreList.add(data)
            }
            storedData = UseTestScoreData(dataList = scoreList)
            storedData?.let { TestScoreStorage.saveTestScoreData(it) }

            storedData?.let {
                binding.b.text = "" + it.carType + ""
                binding.m.text = it.userName
            }

            applyCupImages()

        }else{
            Log.d("", "")
            val stored=storedData!!
            // Each stored entry becomes a row and is also appended to scoreList, so the two are
            // filled in the same order.
            stored.dataList.forEach { data ->
                setViews(data)
                scoreList.add(data)
            }
            storedData?.let {
                binding.b.text = "" + it.carType + ""
                binding.m.text = it.userName
            }

            applyCupImages()
        }
    }

    /**
     * Re-applies the cups from the current row texts on every resume.
     */
    override fun onResume() {
        applyCupImages()
    }

    override fun onPause() {

    }

    override fun onDestroy() {
    }

    /**
     * Blank input leaves any earlier baseData in place.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            baseData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }
    /**
     * If a row with the same theme exists, its four texts and state colour are overwritten in
     * place; otherwise a new row is appended.
     */
    fun setViews(data:TestScoreData){
        val idx = indexOfScore(data)
        if (idx != -1) {
            Log.d("", "" + idx + " ")
            scoreViews[idx].findViewById<View>(R.id.textView2)
            scoreViews[idx].findViewById<TextView>(R.id.textView1)!!.text = data.theme
            scoreViews[idx].findViewById<TextView>(R.id.textView2)!!.text = data.date
            scoreViews[idx].findViewById<TextView>(R.id.textView3)!!.text = data.score
            scoreViews[idx].findViewById<TextView>(R.id.textView4)!!.text = data.isGood
            if (data.isGood == "") {
                scoreViews[idx].findViewById<TextView>(R.id.textView4)!!
                    .setTextColor(Color.parseColor(""))
            } else {
                scoreViews[idx].findViewById<TextView>(R.id.textView4)!!
                    .setTextColor(Color.parseColor(""))
            }
        } else {
            addScoreView(data)
        }
    }

    // Inflates a new score row and appends it to the list container
    fun addScoreView(data: TestScoreData) {
        // Inflating against binding.j without attaching gives the row layout params of the
        // container's type, which the margin cast further down relies on.
        val scoreView =
            LayoutInflater.from(context).inflate(R.layout.mine_easy_score_item, binding.j, false)

        scoreView.findViewById<TextView>(R.id.textView1)!!.text = data.theme
        scoreView.findViewById<TextView>(R.id.textView2)!!.text = data.date
        scoreView.findViewById<TextView>(R.id.textView3)!!.text = data.score
        scoreView.findViewById<TextView>(R.id.textView4)!!.text = data.isGood

        if (data.isGood == "") {
            scoreView.findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(""))
        } else {
            scoreView.findViewById<TextView>(R.id.textView4)!!.setTextColor(Color.parseColor(""))
        }

        val params = scoreView.layoutParams
            ?: throw NullPointerException("")

        (params as ViewGroup.MarginLayoutParams).topMargin = DensityConverter.dpToPx(20f)
        scoreView.layoutParams = params

        binding.j.addView(scoreView)
        // scoreViews grows in the same order as the container's children, so an index here is also
        // the row's visual position.
        scoreViews.add(scoreView)
    }
    /**
     * Uses the row index found in scoreViews as an index into scoreList, so it assumes both lists
     * were filled in the same order. For example, a match at row 2 replaces scoreList[2], and no
     * match changes nothing.
     */
    fun updateScore(data: TestScoreData) {
        val idx = indexOfScore(data)
        if (idx != -1) {
            scoreList[idx] = data
        }
    }
    /**
     * Maps a subject to one of four ImageViews and shows one of two cup images depending on state.
     */
    fun setCupImage(subject: String, state: String) {
        val imageViewIds = mapOf(
            "" to R.id.image1,
            "" to R.id.image3,
            "" to R.id.image2,
            "" to R.id.image4
        )

        // Subjects that are not keys in the map leave every image unchanged.
        val imageViewId = imageViewIds[subject] ?: return // 如果不包括在映射中，则直接返回
        // Searches this whole view hierarchy, and returns quietly if the id is absent.
        val imageView = findViewById<ImageView>(imageViewId) ?: return // 如果未找到对应的ImageView，则返回

        val cupResId = if (state == "") {
            R.mipmap.traffic_yellow_cup
        } else {
            R.mipmap.traffic_cup_hui_component
        }

        imageView.setImageResource(cupResId)
    }


    /**
     * Linear scan of the rows by theme text. The first match wins, so a repeated theme always
     * resolves to its earliest row, and -1 means no row has that theme.
     */
    fun indexOfScore(data: TestScoreData): Int {
        scoreViews.forEachIndexed { index, scoreView ->
            Log.d("", "" + index)
            Log.d("", "" + scoreViews)
            val textView =
                scoreView.findViewById<TextView>(R.id.textView1)!!
            if (textView.text.toString() == data.theme) {
                return index
            }
        }
        return -1
    }
}
