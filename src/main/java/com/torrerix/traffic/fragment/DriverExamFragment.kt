/*
 * Shows the user's saved answer records for one of two exam subjects and lets them switch subject,
 * start a test, or open a prediction screen. Records are stored as a JSON list of DriverExam in
 * MMKV storage; they are parsed with Gson and handed to a DriverExamAdapter, and an empty-state
 * layout is shown when nothing is stored. The view model's selectedSubjectFlow drives the tab
 * styling and sets `mode`. `mode` then decides which loader runs when the test activity returns
 * and what value goes to the prediction screen.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverTest1Binding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DensityConverter
import unnamed.MmkvProvider
import unnamed.StringDecoder

/**
 * 记录提交的答案详情
 */
class DriverExamFragment : BaseFragment<TrafficFragmentDriverTest1Binding>() {
    // 响应 activity 回调
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    private val viewModel = DriverTestViewModel()
    private var adapter = DriverExamAdapter()
    /**
     * Holds 1 or 2 and is written only by the subject collector. It starts at 1 to match the
     * loadData call at the end of onViewInflate.
     */
    private var mode = 1

    /**
     * Bound to the view lifecycle, so collectors launched here stop when the view is destroyed and
     * never touch a dead binding. Reading it before the view exists throws IllegalStateException.
     */
    private val fragmentScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    /**
     * 处理 TestActivity 结果
     * DriverTestActivity1 关闭后刷新记录
     * */
    private fun handleResult(result: ActivityResult) {
        // The result code and data are ignored, so any return from the test activity, cancelled or
        // not, reloads the list for the current mode.
        if (mode == 1) loadData() // 重新加载数据（模式1）
        else loadSub4Data()// 重新加载数据（模式2）
    }

    /**
     * 加载之前答题记录
     * */
    private fun loadData() {
        val mmkv = MmkvProvider.getMmkv(requireContext())
        // The elvis turns a null from getString into a blank string, so a missing record takes the
        // empty-state branch.
        val record = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        if (record.isNotBlank()) {
            // A TypeToken is needed because the generic list type is erased at runtime. Malformed
            // JSON makes fromJson throw, and nothing here catches it.
            val gson = Gson()
            // 使用 TypeToken 来反序列化 List
            val records: ArrayList<DriverExam> = gson.fromJson(
                record, object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            adapter.setList(records)
            binding.layoutEmpty.visibility = View.GONE
        } else{
            // A fresh empty list clears any rows left over from the other subject.
            adapter.setList(ArrayList())
            binding.layoutEmpty.visibility = View.VISIBLE
        }

    }

    /**
     * 加载之前答题记录
     * */
    private fun loadSub4Data() {
        // Used whenever mode is 2, both on a tab switch and after the test activity returns.
        val mmkv = MmkvProvider.getMmkv(requireContext())
        // 获取存储的答题记录
        val record = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        if (record.isNotBlank()) {
            val gson = Gson()
            // 使用 TypeToken 来反序列化 List
            val records: ArrayList<DriverExam> = gson.fromJson(
                record, object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            adapter.setList(records)
            binding.layoutEmpty.visibility = View.GONE
        } else {
            adapter.setList(ArrayList())
            binding.layoutEmpty.visibility = View.VISIBLE
        }

    }

    override fun onViewInflate() {
        // The placeholder is null when the fragment has no context.
        val placeholder = context?.let {
            ColorDrawable(Color.parseColor(StringDecoder.decode("")))
        }
        GlideUtils.load(
            requireContext().applicationContext,
            binding.root,
            StringDecoder.decode(""),
            placeHolder = placeholder
        )

        val selectedColor = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )
        val unselectedColor = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )

        // The view model is initialised before any listener or collector can call
        // setSelectedSubject or read the flow.
        viewModel.initData()// 初始化数据
        viewModel.initDatabase(requireContext()) // 初始化Database

        // 考试1 - 考试2 切换
        binding.tvSubject1.setOnClickListener {  // 考试1
            // This only updates the flow. The restyling and reloading happen in the collector
            // below.
            viewModel.setSelectedSubject(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvSubject4.setOnClickListener { // 考试2
            viewModel.setSelectedSubject(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 开始答题
        binding.btnStartExam.setOnClickListener {
            // The current subject value travels as an extra. The activity's return goes through
            // resultLauncher to handleResult.
            val intent = Intent(requireContext(), DriverTestActivity1::class.java)
            intent.putExtra(
                StringDecoder.decode(""),
                viewModel.selectedSubjectFlow.value
            )
            resultLauncher.launch(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 观察 selectedSubject 变化
        fragmentScope.launch {
            // Each emission restyles both tabs and reloads the list. A value other than 1 or 2
            // leaves mode, styling and the list unchanged.
            viewModel.selectedSubjectFlow.collect { subject ->
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + subject)
                when (subject) {
                    1 -> {
                        binding.tvSubject1.setBackgroundResource(R.drawable.round20_white_half)
                        binding.tvSubject4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

                        binding.tvSubject1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.tvSubject4.setTextColor(Color.parseColor(StringDecoder.decode("")))

                        binding.tvTotal.text = StringDecoder.decode("")

                        // mode is set before loading, so a later handleResult reloads the same
                        // subject.
                        mode = 1 // 切换题库 mode
                        loadData()
                    }
                    2 -> {
                        binding.tvSubject1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        binding.tvSubject4.setBackgroundResource(R.drawable.round20_white_half)

                        binding.tvSubject1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.tvSubject4.setTextColor(Color.parseColor(StringDecoder.decode("")))

                        binding.tvTotal.text = StringDecoder.decode("")

                        mode = 2  // 切换题库 mode
                        loadSub4Data()
                    }
                }
            }
        }

        fragmentScope.launch {
        }

        binding.btnPredict.setOnClickListener {
            val intent = Intent(requireContext(), DriverPredictActivity::class.java)
            // Sends mode rather than the flow value; both are the same once the collector has
            // handled the latest emission.
            intent.putExtra(StringDecoder.decode(""), mode)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // This replaces the adapter instance, so rows set on the earlier one by the collector are
        // dropped. The loadData call below fills the adapter that is now attached to the recycler.
        adapter = DriverExamAdapter()
        binding.recyclerRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerRecord.adapter = adapter
        loadData()
    }

    override fun inflateBinding(): TrafficFragmentDriverTest1Binding {
        // The database provider and density converter get the application context before the
        // layout is inflated.
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverTest1Binding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }
}
