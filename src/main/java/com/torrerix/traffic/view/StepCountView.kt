/*
 * Shows a step-count card that loads saved step data through the view model and redraws its labels
 * and progress arc whenever that data's LiveData emits. It styles itself from a JSON config.
 * Tapping the arc either asks for a permission and then starts a one-second timer plus a sensor
 * listener, or stops them; the label text decides which. setDataJson must run before onCreate so
 * initStyle sees stepData. onCreate must run before any click or stop callback, because
 * stepCountData is only assigned there.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.data.StepData
import com.torrerix.traffic.databinding.TrafficViewStepCountBinding
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateFormatter
import unnamed.PermissionHelper
import unnamed.StepSensorReader
import unnamed.StringDecoder

class StepCountView(context: Context) : JsonBaseView(context), LifecycleOwner {

    /**
     * Inflated without a parent, then attached by addView in init.
     */
    val binding = TrafficViewStepCountBinding.inflate(LayoutInflater.from(context))
    private val viewModel = StepCountViewmodel()
    /**
     * Reading this before getStepCountData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var stepCountData: StepCountData
    /**
     * Set on the first start; stopJob only acts once this is non-null.
     */
    private var timerJob: Job? = null
    /**
     * Kept so onDestroy can unregister the same callback instance it registered.
     */
    private var stopCallback: Application.ActivityLifecycleCallbacks? = null


    init {
        addView(binding.root)
        initListeners()
        // Persist the step data whenever the host activity stops
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context as? Activity)?.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityStopped(activity: Activity) {
                    // Records the current day of month (1 to 31) together with the saved data.
                    stepCountData.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    viewModel.saveStepCountData(stepCountData, context)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {}
            }.also { stopCallback = it })
        }
    }

    private var stepData: StepData? = null

    private fun initListeners() {
        binding.stepCountProgress.setOnClickListener {
            // The label text acts as the running state: startJob and stopJob each set it, and this
            // comparison picks start or stop.
            if (
                binding.stepCountTv.text.toString() == StringDecoder.decode(
                    "")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    // The first branch does nothing below API 29. Once the permission is granted,
                    // the timer starts and the sensor reader is seeded with the stored count, so
                    // readings continue from it.
                    PermissionHelper.requestPermission(getHostActivity(), StringDecoder.decode(""), StringDecoder.decode("")) {
                        startJob()
                        StepSensorReader.startListening(context, stepCountData.stepCount) {
                            // Sensor readings only change the field; they reach the screen on the
                            // timer's next post.
                            stepCountData.stepCount = it
                        }
                    }
            } else if (
                binding.stepCountTv.text.toString() == StringDecoder.decode(
                    "")) {
                // Stopping leaves minuteTime and stepCount as they are, so a later start continues
                // from them.
                stopJob()
            }
        }

        binding.stepCountSetPlan.setOnClickListener {
            // A null themeColor reaches the dialog as the text "null", because Kotlin's toString
            // on a null receiver returns that.
            StepSetDialog(context, stepCountData.targetStep, stepData?.themeColor.toString()) {
                stepCountData.targetStep = it
                // Posting triggers the observer, which redraws the target label and progress.
                viewModel.getStepCountLiveData().postValue(stepCountData)
            }.show()
        }
    }

    private fun getStepCountData() {
        stepCountData = viewModel.loadStepCountData(context)
        // Posted before observing; LiveData delivers its latest value once the observer is active,
        // which gives the first draw.
        viewModel.getStepCountLiveData().postValue(stepCountData)
        viewModel.getStepCountLiveData().observe(this) {
            updateUI()
        }
    }

    private fun startJob() {
        stepCountData.start = true
        binding.stepCountTv.text = StringDecoder.decode("")
        // Runs in the host activity's lifecycleScope, so it is also cancelled when that activity
        // is destroyed. Each tick waits on IO and then switches to Main to change shared state.
        timerJob = getHostActivity().lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    // Incremented once per tick, for example 90 after 90 seconds of running.
                    stepCountData.minuteTime++
                    viewModel.getStepCountLiveData().postValue(stepCountData)
                }
            }
        }
    }

    /**
     * Stopping before any start leaves the flag and label unchanged.
     */
    private fun stopJob() {
        if (timerJob != null) {
            stepCountData.start = false
            binding.stepCountTv.text = StringDecoder.decode("")
            timerJob?.cancel()
            StepSensorReader.stopListening()
        }
    }

    private fun initStyle() {
        stepData?.apply {
            when {
                // An image URL takes precedence; the gradient applies only when both colors are
                // set. Color.parseColor throws IllegalArgumentException on an unparsable color.
                !bgImgUrl.isNullOrBlank() -> {
                    GlideUtils.loadBackground(bgImgUrl, binding.root)
                }

                !bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank() -> {
                    binding.root.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                    )
                }
            }

            if (!themeColor.isNullOrBlank()) {
                binding.apply {
                    stepCountProgress.setFgColor(Color.parseColor(themeColor))
                    stepCountCount.setTextColor(Color.parseColor(themeColor))
                    stepCountSetPlan.setBackgroundColor(Color.parseColor(themeColor))
                }
            }
        }
    }

    private fun updateUI() {
        // For example, 4000 steps give 4000 × 0.045 = 180.0 and, with a target of "8000", a
        // progress of 0.5. targetStep.toInt() throws NumberFormatException if the target is not an
        // integer.
        val calorie = (stepCountData.stepCount * 0.045)
        val steps = stepCountData.stepCount.toFloat()
        val progress = steps / stepCountData.targetStep.toInt()
        var calorieText = ""
        // Three tiers: under 1000, 1000 to 4999, and 5000 or more.
        if (stepCountData.stepCount < 1000) {
            calorieText = ""
        } else if (stepCountData.stepCount < 5000) {
            calorieText = ""
        } else {
            calorieText = ""
        }
        binding.apply {
            stepCountCalorie.text = StringDecoder.decode(calorieText)
            stepCountTime.text = DateFormatter.formatTime(stepCountData.minuteTime)
            stepCountCount.text = String.format(StringDecoder.decode(""), calorie)
            stepCountTarget.text = stepCountData.targetStep
            // Shows today's date, not the stored day.
            stepCountDate.text = DateFormatter.formatDate(System.currentTimeMillis())

            stepCountProgress.setProgress(progress)
        }
    }

    private fun updateProgressStyle() {
        // A 270-degree sweep leaves a 90-degree gap in the ring.
        val startAngle = 225f
        val fullAngle = 270f
        binding.apply {
            stepCountProgress.setStartAngle(startAngle)
            stepCountProgress.setSweepAngle(fullAngle)
        }
    }

    /**
     * Style first, then data loading and observation, then arc geometry.
     */
    override fun onCreate() {
        initStyle()
        getStepCountData()
        updateProgressStyle()
    }

    override fun onDestroy() {
        // Saves before stopping, so the count and time at teardown are persisted.
        stepCountData.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        viewModel.saveStepCountData(stepCountData, context)
        stopJob()
        stopCallback?.let { (context as? Activity)?.unregisterActivityLifecycleCallbacks(it) }
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps any previously set stepData.
        if (dataJson.isBlank()) {
            return
        }
        stepData = Gson().fromJson(dataJson, StepData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onResume() {}

    override fun onPause() {}
}
