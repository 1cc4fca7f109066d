/*
 * Shows a list of saved exam records for one of two subjects, reading them as JSON from MMKV
 * storage and handing them to a DriverExamAdapter in a RecyclerView. setDataJson has to run before
 * onCreate for initView to pick up the theme color; otherwise the default themeColor stays.
 * onCreate builds the UI and marks the view initialized. Tab clicks set the selected subject on
 * the view model, and a collector on its selectedSubjectFlow restyles the tabs, records
 * subjectType and reloads the list. onResume reloads whichever subject subjectType names, and the
 * two buttons start activities with the subject and examData as extras.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficViewDriverExamBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.DensityConverter
import unnamed.MmkvProvider
import unnamed.StringDecoder

class DriverExamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = TrafficViewDriverExamBinding.inflate(LayoutInflater.from(context))
    /**
     * Filled by setDataJson and null until then, in which case the default theme color is kept and
     * null is sent as the activity extra.
     */
    private var examData: DriverExamViewData? = null

    /**
     * Set only after initView finishes, so onResume never reloads the list before the binding and
     * adapter are wired up.
     */
    private var initialized = false

    private var themeColor = Color.parseColor(StringDecoder.decode(""))

    private var adapter = DriverExamAdapter()

    /**
     * Holds 1 or 2, the last value the collector handled; onResume and openPredictActivity read it
     * instead of the flow.
     */
    private var subjectType = 1

    private val viewModel = DriverTestViewModel()

    private fun initView() {

        DatabaseProvider.setContext(context.applicationContext)
        DensityConverter.init(context.applicationContext)
        // The binding is inflated without a parent, so its root must be added here before anything
        // shows.
        addView(binding.root)

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // themeColor in the JSON makes initView fail here.
        examData?.let {
            themeColor = Color.parseColor(it.themeColor)
            binding.headerLayout.setBackgroundColor(themeColor)
            binding.startTestButton.setBackgroundColor(themeColor)
        }

        viewModel.initData()
        viewModel.initDatabase(context)

        binding.subject1Tab.setOnClickListener {
            onSubject1Click(it)
        }

        binding.subject4Tab.setOnClickListener {
            onSubject4Click(it)
        }

        binding.startTestButton.setOnClickListener {
            openTestActivity(it)
        }

        // Restyle the subject tabs and reload the list whenever the selected subject changes.
        lifecycleScope.launch {
            // The collector runs in the lifecycle scope and is cancelled with it; for each value
            // the selected tab gets the fixed color as background and themeColor as text, and the
            // other tab gets the reverse.
            viewModel.selectedSubjectFlow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    Log.d(StringDecoder.decode(""), "${StringDecoder.decode("")}$value")
                    // Values other than 1 and 2 leave the tabs, subjectType and the list
                    // unchanged.
                    when (value) {
                        1 -> {
                            binding.subject4Tab.setBackgroundColor(themeColor)
                            binding.subject1Tab
                                .setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                            binding.subject1Tab.setTextColor(themeColor)
                            binding.subject4Tab
                                .setTextColor(Color.parseColor(StringDecoder.decode("")))
                            binding.subjectTitle.text = StringDecoder.decode("")
                            subjectType = 1
                            getData()
                        }
                        2 -> {
                            binding.subject1Tab.setBackgroundColor(themeColor)
                            binding.subject4Tab
                                .setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                            binding.subject4Tab.setTextColor(themeColor)
                            binding.subject1Tab
                                .setTextColor(Color.parseColor(StringDecoder.decode("")))
                            binding.subjectTitle.text = StringDecoder.decode("")
                            subjectType = 2
                            getSub4Data()
                        }
                    }
                }
            })
        }


        binding.predictButton.setOnClickListener {
            openPredictActivity(it)
        }

        adapter = DriverExamAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Loads subject 1 records so the list is filled before any tab is picked, matching the
        // initial subjectType of 1.
        getData()
    }

    @SensorsDataInstrumented
    private fun onSubject1Click(view: View?) {
        // The subject 1 tab sends 1; the collector turns that into subjectType 1 and getData.
        viewModel.setSelectedSubject(1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSubject4Click(view: View?) {
        // The subject 4 tab sends 2, not 4; the collector turns that into subjectType 2 and
        // getSub4Data.
        viewModel.setSelectedSubject(2)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openTestActivity(view: View?) {
        val intent = Intent(context, DriverTestActivity1::class.java)
        // Reads the flow's current value directly, while openPredictActivity sends subjectType;
        // the two match once the collector has handled the latest value.
        intent.putExtra(StringDecoder.decode(""), viewModel.selectedSubjectFlow.value)
        intent.putExtra(StringDecoder.decode(""), examData)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openPredictActivity(view: View?) {
        val intent = Intent(context, DriverPredictActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), subjectType)
        intent.putExtra(StringDecoder.decode(""), examData)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate() {
        initView()
        initialized = true
    }

    override fun onPause() {

    }

    override fun onDestroy() {
    }

    override fun onResume() {
        // Skips the reload before onCreate has built the view; after that it refreshes the current
        // subject so the list reflects storage whenever the view resumes.
        if (initialized) {
            if (subjectType == 1) {
                getData()
            } else {
                getSub4Data()
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed JSON; fields absent from the JSON keep
        // their defaults, null for object fields.
        examData = Gson().fromJson(dataJson, DriverExamViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun getData() {
        val mmkv = MmkvProvider.getMmkv(context)
        // A missing key returns the "" default, and the elvis also turns a stored null into "", so
        // recordsJson is never null below.
        val recordsJson = mmkv.getString(StringDecoder.decode(""), "") ?: ""

        // Blank storage clears the list and shows the empty view instead of passing a blank string
        // to Gson.
        if (recordsJson.isNullOrBlank()) {
            adapter.setList(ArrayList<DriverExam>())
            binding.emptyView.visibility = View.VISIBLE
        } else {
            val data: ArrayList<DriverExam> =
                Gson().fromJson(recordsJson, DriverExamListTypeToken().type)
            adapter.setList(data)
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Works like getData and differs only in the storage key it reads and the token class, which
     * describes the same ArrayList<DriverExam> type.
     */
    private fun getSub4Data() {
        val mmkv = MmkvProvider.getMmkv(context)
        val recordsJson = mmkv.getString(StringDecoder.decode(""), "") ?: ""

        if (recordsJson.isNullOrBlank()) {
            adapter.setList(ArrayList<DriverExam>())
            binding.emptyView.visibility = View.VISIBLE
        } else {
            val data: ArrayList<DriverExam> =
                Gson().fromJson(recordsJson, DriverSub4ListTypeToken().type)
            adapter.setList(data)
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Subclassing TypeToken captures the type argument, which a plain class literal would lose to
     * erasure.
     */
    class DriverExamListTypeToken : TypeToken<ArrayList<DriverExam>>()

    class DriverSub4ListTypeToken : TypeToken<ArrayList<DriverExam>>()
}
