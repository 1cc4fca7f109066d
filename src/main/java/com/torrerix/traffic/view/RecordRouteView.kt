/*
 * Shows a walking tracker card that times a walk, counts steps from the step-detector sensor and
 * charts today's saved walks on a graph. Tapping the card either opens StartWalkDialog to begin a
 * walk or WalkTimeDialog to watch, pause or stop the walk in progress, and the text of recordTv
 * decides which one opens. startJob runs a once-per-second loop that builds a WalkTimeData from
 * the counters and pushes it to the view model, while stepListener adds to sensorSteps. Stopping a
 * long enough walk appends it to a map keyed by the JSON of today's WalkDate, saves it and
 * redraws. setDataJson must run before onCreate for the backgrounds and colours to apply.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.RouteRecordData
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficViewRecordRouteBinding
import com.torrerix.traffic.dialog.StartWalkDialog
import com.torrerix.traffic.dialog.WalkTimeDialog
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateFormatter
import unnamed.HealthDataStore
import com.bumptech.glide.Glide
import unnamed.PermissionHelper
import unnamed.StringDecoder

class RecordRouteView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    private val viewModel = WalkTimeViewModel()

    val binding = TrafficViewRecordRouteBinding.inflate(LayoutInflater.from(context))
    private lateinit var walkTimeDialog: WalkTimeDialog
    private var walkJob: Job? = null
    private var startMinute = 0
    private var startCount = 0
    private var walkingEnabled = true
    private var walkSeconds = 0
    private var sensorSteps = 0
    private var routeRecord: RouteRecordData? = null
    private var sensorManager: SensorManager? = null
    /**
     * Each step-detector event adds its first value to sensorSteps; this sensor normally reports
     * 1.0 per step. The listener is registered in registerSensor and removed in releaseResources.
     */
    private val stepListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                sensorSteps += event.values[0].toInt()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    override fun onCreate() {
        bindData()
    }

    override fun onDestroy() {
        releaseResources()
    }

    override fun onPause() {

    }

    override fun onResume() {
    }

    /**
     * Runs before onCreate, so the graph first draws from the stored walk map and not from
     * HealthDataStore.
     */
    init {
        addView(binding.root)
        initOnClick()
        binding.recordDate.text = DateFormatter.formatDate(System.currentTimeMillis())
        updateRecordList(null)
    }

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * A blank string leaves any earlier routeRecord in place.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            routeRecord = Gson().fromJson(dataJson, RouteRecordData::class.java)
        }
    }

    /**
     * A null map makes it load the stored map from the view model. Only the entry under today's
     * Gson date key is drawn. Each walk becomes a dot running from its start minute to start plus
     * time/60, with its calorie as the height. For example, a walk starting at 510 and lasting
     * 1200 seconds spans 510 to 530.
     */
    private fun updateRecordList(map: Map<String, ArrayList<WalkTimeData>>?) {
        val dotList = ArrayList<GraphView.Dot>()
        val walkMap = if (map != null) map else viewModel.loadWalkMap(context)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val monthAndDay = DateFormatter.formatDate(System.currentTimeMillis())
        val weekDay = DateFormatter.getWeekDay()
        // This key has to be built exactly as in saveWalkRecord, or today's walks are not found.
        val dateKey = Gson().toJson(WalkDate(year, monthAndDay, weekDay))
        if (walkMap.containsKey(dateKey)) {
            val list = walkMap[dateKey]
            var stepNum = 0
            list?.forEach {
                stepNum += it.step
                dotList.add(GraphView.Dot(it.startMinute.toFloat(), it.startMinute + it.time / 60f, it.calorie.toFloat()))
            }
            binding.recordGraph.graphDotsList = dotList
            // The total shown is the summed steps times 0.045, so 4000 steps gives 180.
            binding.recordMile.text = if (stepNum != 0) {
                String.format(StringDecoder.decode(""), stepNum * 0.045) + StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
        } else {
            binding.recordGraph.graphDotsList = ArrayList()
            binding.recordMile.text = StringDecoder.decode("")
        }
    }

    /**
     * The text of recordTv stands for the walk state. Each branch compares it with a different
     * decoded label. Both checks read the text at tap time, because the dialogs' callbacks only
     * run later.
     */
    private fun initOnClick() {
        binding.recordRoute.setOnClickListener {
            if (binding.recordTv.text == StringDecoder.decode("")) {
                StartWalkDialog(context,
                    {
                        // If the permission is already granted, the walk starts at once.
                        // Otherwise, on API 29 (Q) and above, it starts only from the request
                        // callback. Below Q it starts without a request.
                        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                            binding.recordRecord.visibility = GONE
                            binding.recordTv.text = StringDecoder.decode("")
                            val url = routeRecord?.walkingBgUrl
                            if (url.isNullOrBlank().not()) {
                                Glide.with(context.applicationContext).load(routeRecord?.walkingBgUrl).into(binding.recordIv)
                            }
                            startJob()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                PermissionHelper.requestPermission(
                                    getHostActivity(),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                ) {
                                    binding.recordRecord.visibility = GONE
                                    binding.recordTv.text = StringDecoder.decode("")
                                    val url = routeRecord?.walkingBgUrl
                                    if (url.isNullOrBlank().not()) {
                                        Glide.with(context.applicationContext).load(routeRecord?.walkingBgUrl).into(binding.recordIv)
                                    }
                                    startJob()
                                }
                            } else {
                                binding.recordRecord.visibility = GONE
                                binding.recordTv.text = StringDecoder.decode("")
                                val url = routeRecord?.walkingBgUrl
                                if (url.isNullOrBlank().not()) {
                                    Glide.with(context.applicationContext).load(routeRecord?.walkingBgUrl).into(binding.recordIv)
                                }
                                startJob()
                            }
                        }

                    }, routeRecord?.walkingBgUrl).show()
            }
            if (binding.recordTv.text == StringDecoder.decode("")) {
                // The first lambda handles stopping the walk. A walk is saved only when its steps
                // times 0.045 exceed 4.5. For example, 200 steps gives 9.0 and is saved, while 50
                // steps gives 2.25 and is dropped.
                walkTimeDialog = WalkTimeDialog(
                    context,
                    {
                        binding.recordTv.text = StringDecoder.decode("")
                        binding.recordRecord.visibility = VISIBLE
                        Glide.with(context.applicationContext).load(routeRecord?.graphBgUrl).into(binding.recordIv)
                        if (sensorSteps * .045 > 4.5) {
                            saveWalkRecord()
                        } else {
                            // Discarding a short walk resets every counter. It also stops the
                            // timer and sensor and sets an all-zero current walk, so the next
                            // start records a fresh start minute.
                            sensorSteps = 0
                            walkSeconds = 0
                            walkingEnabled = true
                            startMinute = 0
                            startCount = 0
                            releaseResources()
                            viewModel.setCurrentWalk(
                                WalkTimeData(
                                    StringDecoder.decode(""),
                                    0,
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    0,
                                    0
                                )
                            )
                            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        }
                    },
                    viewModel,
                    getHostActivity(),
                    ::onActionCallback,
                    walkingEnabled,
                    routeRecord?.walkingBgUrl
                )
                walkTimeDialog.show()
                // Cancelling first keeps a second timer loop from running alongside the old one.
                // The timer then restarts only if the walk is not paused.
                releaseResources()
                if (walkingEnabled) {
                    startJob()
                }
                walkTimeDialog.setOnDismissListener {
                    releaseResources()
                    // When the dialog closes, the timer resumes only if a walk has started
                    // (startCount is not 0) and it is not paused.
                    if (walkingEnabled && startCount != 0) {
                        startJob()
                    }
                }
            }
        }
        binding.recordRecord.setOnClickListener {
            val intent = Intent(context, WalkRecordActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), routeRecord?.secondBgUrl)
            context.startActivity(intent)
        }
    }

    /**
     * An action matching the first decoded label pauses the walk. One matching the second resumes
     * it and starts a new loop. Counters are kept, so seconds and steps carry on from where they
     * paused.
     */
    private fun onActionCallback(str: String) {
        if (str == StringDecoder.decode("")) {
            walkingEnabled = false
            releaseResources()
        }
        if (str == StringDecoder.decode("")) {
            walkingEnabled = true
            releaseResources()
            startJob()
        }
    }

    /**
     * Only stops the timer loop and the sensor. The counters and startMinute are left alone, so
     * these calls serve as pause as well as part of a reset.
     */
    private fun releaseResources() {
        walkJob?.cancel()
        sensorManager?.unregisterListener(stepListener)
    }

    private fun onWalkTimeChanged(map: Map<String, ArrayList<WalkTimeData>>?) {
        updateRecordList(map)
    }

    /**
     * startMinute is set only on the first start, while startCount is 0, as minutes since
     * midnight. For example, 08:30 gives 510. Restarts after a pause keep that value. Every call
     * launches a new loop, so callers cancel the old job first.
     */
    private fun startJob() {
        if (startCount == 0) {
            startCount++
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            startMinute = hour * 60 + minute
        }
        walkJob = getHostActivity().lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000)
                // The counter and the view model are updated on the main thread. The IO coroutine
                // only does the waiting.
                withContext(Dispatchers.Main) {
                    walkSeconds++
                    val walkTimeData = getWalkData()
                    viewModel.setCurrentWalk(walkTimeData)
                }
            }
        }
        registerSensor()
    }

    private fun registerSensor() {
        // The SensorManager is fetched again on each start and the listener re-registered.
        // releaseResources unregisters it before each restart.
        sensorManager = context.getSystemService(StringDecoder.decode("")) as SensorManager
        sensorManager?.registerListener(
            stepListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * Called from onCreate, so routeRecord must already be set by setDataJson. A background image
     * takes priority over the gradient. The gradient is used only when both colour strings are
     * non-blank, and Color.parseColor throws on a string it cannot parse.
     */
    private fun bindData() {
        routeRecord?.let { data ->
            if (data.graphBgUrl.isNullOrBlank().not()) {
                Glide.with(context.applicationContext).load(data.graphBgUrl).into(binding.recordIv)
            }
            if (data.bgImgUrl.isNullOrBlank().not()) {
                Glide.with(context.applicationContext).load(data.bgImgUrl).into(binding.bg1)
                Glide.with(context.applicationContext).load(data.bgImgUrl).into(binding.bg2)
            } else {
                if (data.bgColorStart.isNullOrBlank().not() && data.bgColorEnd.isNullOrBlank().not()) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        intArrayOf(
                            Color.parseColor(data.bgColorStart),
                            Color.parseColor(data.bgColorEnd)
                        )
                    )
                    binding.bg1.background = gradientDrawable
                    binding.bg2.background = gradientDrawable
                }
            }
        }

        // Every change to HealthDataStore.walkRecords redraws the graph and total through
        // updateRecordList.
        HealthDataStore.walkRecords.observe(this@RecordRouteView, ::onWalkTimeChanged)
        routeRecord?.graphColor?.let { binding.recordGraph.setGraphColor(it) }
    }

    /**
     * Builds a snapshot from the current counters. The sports label comes from three step bands:
     * below 5000, above 10000, and everything between. For example, 7000 steps takes the last
     * label.
     */
    private fun getWalkData(): WalkTimeData {
        val sports = if (sensorSteps < 5000) StringDecoder.decode("") else if (sensorSteps > 10000) StringDecoder.decode("") else StringDecoder.decode("")
        val mile = if (sensorSteps != 0) {
            // The distance is steps times 0.7 divided by 1000, so 2000 steps gives 1.4.
            String.format(StringDecoder.decode(""), sensorSteps * .7 / 1000)
        } else {
            StringDecoder.decode("")
        }
        // The calorie value is steps times 0.045, so 2000 steps gives 90. It is stored as
        // formatted text and later read back with toFloat for the graph.
        val calorie = String.format(StringDecoder.decode(""), sensorSteps * 0.045)
        return WalkTimeData(
            mile,
            walkSeconds,
            calorie,
            sports,
            startMinute,
            sensorSteps
        )
    }

    /**
     * Takes the walk snapshot before resetting the counters. It then appends the walk to today's
     * list, or creates that list, and saves the whole map. Afterwards it redraws straight from the
     * updated map and does not wait for HealthDataStore.
     */
    private fun saveWalkRecord() {
        val map = viewModel.loadWalkMap(context)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val monthAndDay = DateFormatter.formatDate(System.currentTimeMillis())
        val weekDay = DateFormatter.getWeekDay()
        val walkDate = WalkDate(year, monthAndDay, weekDay)
        val dateKey = Gson().toJson(walkDate)
        // Must be read before the counters below are zeroed, or the saved walk would be empty.
        val walkData = getWalkData()
        val walkList = ArrayList<WalkTimeData>()
        // A walk running past midnight is moved to the start of the day
        if (walkData.startMinute + walkData.time / 60f > 24 * 60) {
            // For example, a walk starting at 1430 and lasting 1200 seconds reaches 1450, which is
            // past 1440, so it is drawn from minute 0.
            walkData.startMinute = 0
            binding.recordDate.text = DateFormatter.formatDate(System.currentTimeMillis())
        }
        if (map.containsKey(dateKey)) {
            map[dateKey]?.add(walkData)
        } else {
            walkList.add(walkData)
            map[dateKey] = walkList
        }
        // The current walk is then replaced with an all-zero record, so observers of the view
        // model stop showing the finished walk.
        viewModel.saveWalkMap(map, context)
        viewModel.setCurrentWalk(
            WalkTimeData(
                StringDecoder.decode(""),
                0,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                0,
                0
            )
        )
        sensorSteps = 0
        walkSeconds = 0
        walkingEnabled = true
        startMinute = 0
        // Setting startCount to 0 lets the next startJob capture a new start minute.
        startCount = 0
        releaseResources()
        val list = map[dateKey]
        val dotList = ArrayList<GraphView.Dot>()
        var stepNum = 0
        list?.forEach {
            stepNum += it.step
            dotList.add(GraphView.Dot(it.startMinute.toFloat(), it.startMinute + it.time / 60f, it.calorie.toFloat()))
        }
        binding.recordMile.text = if (stepNum != 0) {
            String.format(StringDecoder.decode(""), stepNum * 0.045) + StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        binding.recordGraph.graphDotsList = dotList
    }
}
