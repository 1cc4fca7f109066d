/*
 * Shows a choice between two subject tabs, a start button and three statistics, all driven by
 * DriverTestViewModel. inflateBinding sets up DatabaseProvider and DensityConverter with the
 * application context before the binding is inflated. onViewInflate then loads the background,
 * initialises the view model and attaches click listeners that only write the chosen subject into
 * the view model. Flow collectors redraw the tabs and the statistics on each emission. The start
 * button passes the current subject to DriverTestActivity.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.DensityConverter
import unnamed.StringDecoder

/**
 * 驾考测试Fragment
 */
class DriverTestFragment: BaseFragment<TrafficFragmentDriverTestBinding>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    /**
     * Created directly as a field, so each new fragment instance gets a fresh view model and fresh
     * state.
     */
    private val viewModel = DriverTestViewModel()

    /**
     * Uses the view lifecycle, so collectors launched here are cancelled when the view is
     * destroyed; reading it before the view exists throws.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    override fun inflateBinding(): TrafficFragmentDriverTestBinding {
        DatabaseProvider.setContext(requireContext().applicationContext)
        DensityConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverTestBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {

        val bg=""
        // Null when no context is attached, in which case loadBackground receives no default
        // drawable.
        val colorDrawable=if (context != null) {
            ColorDrawable(Color.parseColor(StringDecoder.decode(bg)))
        } else {
            null
        }

        // 加载页面背景图, 加载前以纯色作为默认背景
        GlideUtils.loadBackground(
            context = requireContext().applicationContext,
            view = getBinding().root,
            url = StringDecoder.decode(""),
            defaultDrawable = colorDrawable,
        )


        // The first value is the background colour and the second the text colour, read by
        // updateTabUI.
        val select = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )
        val unSelect = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )

        viewModel.initData()

        viewModel.initDatabase(requireContext())

        // Any subject other than 1 or 2 leaves both tabs unchanged.
        fun updateTabUI(selectedSubject: Int) {
            Log.d(TAG, StringDecoder.decode("") + selectedSubject)
            when (selectedSubject) {
                1 -> {
                    getBinding().tabSubjectOne.setBackgroundColor(select.first)
                    getBinding().tabSubjectTwo.setBackgroundColor(unSelect.first)
                    getBinding().tabSubjectOne.setTextColor(select.second)
                    getBinding().tabSubjectTwo.setTextColor(unSelect.second)
                }
                2 -> {
                    getBinding().tabSubjectOne.setBackgroundColor(unSelect.first)
                    getBinding().tabSubjectTwo.setBackgroundColor(select.first)
                    getBinding().tabSubjectOne.setTextColor(unSelect.second)
                    getBinding().tabSubjectTwo.setTextColor(select.second)
                }
            }
        }

        fun onStartClick() {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Reads the flow's value at click time, so after tapping the second tab the extra is
            // 2.
            intent.putExtra(StringDecoder.decode(""), viewModel.selectedSubjectFlow.value)
            startActivity(intent)
        }


        // Clicks change only the view model; the tab colours change through the collector below.
        getBinding().tabSubjectOne.setOnClickListener {
            viewModel.setSelectedSubject(1)
        }

        getBinding().tabSubjectTwo.setOnClickListener {
            viewModel.setSelectedSubject(2)
        }

        getBinding().btnStart.setOnClickListener {
            onStartClick()
        }

        // 观察科目选择变化
        fragmentScope.launch {
            viewModel.selectedSubjectFlow.collect { subject ->
                updateTabUI(subject)

            }
        }

        // 观察统计数据变化
        fragmentScope.launch {
            // Each emission overwrites all three text views with toString of the stats fields.
            viewModel.statsFlow.collect { stats ->
                getBinding().tvTimes.text = stats.times.toString()
                getBinding().tvAverage.text = stats.average.toString()
                getBinding().tvPass.text = stats.pass.toString()
            }
        }
    }
}
