package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.activity.WalkEveryDayActivityMain
import com.torrerix.traffic.data.Alldays
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydaylayoutBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DimenUtil
import com.bumptech.glide.Glide
import unnamed.PermissionHelper
import unnamed.StepSensorReader
import unnamed.StringDecoder
import unnamed.TimeFormat

/**
 * Card view showing steps, calories, height and active minutes. The host should call setDataJson
 * before onCreate so that initView can use viewData. onPause stores today's figures, and
 * refreshStats reads them back on the next create.
 */
class WalkEveryday @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : JsonBaseView(context, attrs) {


    /**
     * Latest step count; calorie, walkHeight and the ring progress are all recomputed from it.
     */
    var step = 0

    /**
     * Computed as step * 28 / 100, so 1000 steps give 280.0.
     */
    var calorie = 0f
     /**
      * Counted in seconds by the timer loop and shown in minutes, so 125 seconds display as 2.
      */
     var playTime = 0
    /**
     * Kept so onDestroy can cancel the per-second loop.
     */
    var timerJob: Job? = null
    private val binding = TrafficWalkEverydaylayoutBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Set only by setDataJson. While it is null, initView falls back to the default colour and the
     * intents carry a null extra.
     */
    private var viewData: WalkViewData? = null

    /**
     * Step count divided by 100 with integer division, so 250 steps give 2.
     */
    var walkHeight = 0

    val bg: String = StringDecoder.decode("")

    init {
        addView(binding.root)
    }

    /**
     * Restores today's saved figures when the manager's last day matches the current date;
     * otherwise it resets the counters to zero.
     */
    private fun refreshStats() {

        val data = WalkEveryDayDataManager.getAllData()
        val lastDay = WalkEveryDayDataManager.getLastDay()
        if (lastDay == TimeFormat.currentDate()) {

            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + data)

            val todays = data.filter { it.date == TimeFormat.currentDate() }
            // With no record for today, the fields keep their values and the texts are left
            // untouched.
            if(todays.isEmpty())return
            // The stored targetMiles is the value saveToday wrote from step, so it becomes the
            // starting step count. For example, 3000 gives calorie 840.0 and walkHeight 30.
            val target = todays[0].everyDayTraget?.targetMiles?:0
            step = target
            calorie = step *28/100f
            playTime = todays[0].everyDayTraget?.playTime?:0
            walkHeight = target/ 100

            binding.heightText.setText(walkHeight.toString())
            binding.calorieText.setText(calorie.toString())

        }else{
            // 不是今天的记录则清零
            step=0
            playTime=0
            calorie = step *28/100f
            walkHeight = step/ 100
            binding.heightText.setText(walkHeight.toString())
            binding.calorieText.setText(calorie.toString())
        }
    }
    /**
     * Called once from onCreate. It reads the saved stats, sets up the permission prompt and
     * navigation, and then starts the timer.
     */
    private fun initView() {


        refreshStats()

        // Without the permission, step listening starts only after the user grants it through the
        // button callback.
        if (PermissionHelper.hasPermission(context, StringDecoder.decode(""))) {
            listenToSteps()

            binding.permissionLayout.visibility= View.GONE

        } else {
            binding.permissionLayout.visibility= View.VISIBLE


        }

        binding.permissionButton.setOnClickListener {

            PermissionHelper.requestPermission(
                getHostActivity(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            {
                listenToSteps()

                binding.permissionLayout.visibility= View.GONE
            }

        }





        val mainColor = viewData?.mainColor?: StringDecoder.decode("")

        // The ring is drawn from 0 degrees across 225 degrees with a 14 dp stroke.
        binding.roundView.startAngle = 0f;
        binding.roundView.sweepAngle = 225f;
        binding.roundView.fgColor = StringDecoder.decode("");
        binding.roundView.setBackgroundColor(Color.WHITE)
        binding.roundView.bgColor = StringDecoder.decode("");
        binding.roundView.setStrokeWidth(DimenUtil.dp2px(
            context,
            14
        ));
        //⑤设置内更文字的颜色
        binding.stepCountText.setTextColor(Color.parseColor(mainColor));


        binding.targetButton.setOnClickListener {


            context.startActivity(Intent(context, TragetWalkActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData);
            } );

        }

        binding.walkCard.setOnClickListener {

            context.startActivity(Intent(context, WalkEveryDayActivityMain::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData);
            } );

        }
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.bgImage)

        // Fills the texts from the step value left by refreshStats, so the card shows the stored
        // numbers before the sensor reports.
        calorie = step *28/100f
        binding.calorieText.setText(calorie.toString())
        binding.stepText.setText(step.toString())
        binding.stepCountText.setText(step.toString())
        walkHeight = step/ 100
        binding.heightText.setText(walkHeight.toString())
      // Runs in the host activity's lifecycleScope, so that activity's destruction also stops it.
      timerJob =getHostActivity().lifecycleScope.launch {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            delay(1000L) // 每秒更新一次
            while (true) {
             playTime = playTime + 1

                binding.timeText.setText((playTime/60).toString())
                // Progress is step divided by 6000, so 3000 steps give 0.5.
                binding.roundView.setProgress(step/6000f)

                delay(1000L) // 每秒更新一次

            }
        }



    }



    /**
     * Background setters style the inner card instead of this container.
     */
    override fun setBackground(background: Drawable?) {

        binding.walkCard.background = background
    }

    override fun setBackgroundColor(color: Int) {

        binding.walkCard.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {


        binding.walkCard.setBackgroundResource(resid)
    }


    /**
     * The view JSON is ignored; appearance comes only from viewData.
     */
    override fun setViewJson(viewJson: String) {




    }











    override fun setDataJson(dataJson: String) {



        // Gson throws on malformed JSON, and viewData then keeps its previous value.
        viewData= Gson().fromJson(dataJson, WalkViewData::class.java)


        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataJson)

    }

    override fun setDataListJson(dataListJson: String) {

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataListJson)


    }

    override fun onCreate() {

        initView()


    }

    override fun onResume() {

    }

    override fun onPause() {
        // Saving on every pause keeps the stored record current for refreshStats.
        saveToday()


    }

    override fun onDestroy() {
        timerJob?.cancel()

    }
    /**
     * Builds today's record from the current fields and rewrites the whole list, replacing any
     * earlier record for the same date.
     */
    fun saveToday() {
        val list = WalkEveryDayDataManager.getAllData()
        val newData = Alldays(
            everyDayTraget = EveryDayTraget(
                playTime,
                calorie.toInt()
                ,step
                , step/100
            )
            , date = TimeFormat.currentDate()
        )


        // Removing entries with today's date keeps one record per day; saving twice on the same
        // day leaves only the later values.
        val filteredList = list.filter { it.date != newData.date }.toMutableList()

        // 添加新数据
        filteredList.add(newData)

// 使用过滤/修改后的列表重新保存
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        WalkEveryDayDataManager.saveTodayData(filteredList)
    }

    /**
     * Fills the texts from a given record without changing the step, calorie or playTime fields.
     */
    fun bindData(data: EveryDayTraget) {
        val minutes = data.playTime/60
        val target =data.targetMiles
        binding.heightText.setText((target/ 100).toString())
        binding.timeText.setText(minutes.toString())
        binding.calorieText.setText(data.tragetKa.toString())
        binding.stepText.setText(data.targetMiles.toString())
    }

    // 获取实时步数
    fun listenToSteps() {

        // Passes the current step as the starting value. Each callback replaces step and updates
        // every derived field and text together.
        StepSensorReader.startListening(context,step ) {
            steps ->

            step = steps
            calorie = step *28/100f
            walkHeight = step/ 100

            binding.calorieText.setText(calorie.toString())
            binding.stepText.setText(step.toString())
            binding.stepCountText.setText(step.toString())
            binding.heightText.setText(walkHeight.toString())

        }


    }



        }
