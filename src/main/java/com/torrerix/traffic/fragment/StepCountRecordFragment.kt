/*
 * Hosts one step-count view that shows either a date list or a progress grid, chosen by a flag
 * kept in the fragment's arguments so that it survives re-creation by the system. The owner passes
 * in data, colors, the end date and click callbacks through public setters, each of which goes
 * through the nullable binding.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.databinding.TrafficFragmentStepCountBinding
import unnamed.HealthDataStore

class StepCountRecordFragment() : Fragment() {
    // In the arguments, which a fragment the system re-creates (no-argument constructor) gets back
    constructor(isShow: Boolean) : this() { arguments = bundleOf(ARG_SHOW to isShow) }
    /**
     * Read from the arguments on each access, so a fragment built with the no-argument constructor
     * and never given arguments throws here through requireArguments.
     */
    private val isShow get() = requireArguments().getBoolean(ARG_SHOW)
    var binding: TrafficFragmentStepCountBinding ?= null

    private fun initView() {
        if (isShow) {
            showDateView()
        } else {
            showGridView()
        }
    }

    private fun showDateView() {
        binding?.date?.visibility = View.VISIBLE
        binding?.progress?.visibility = View.GONE
    }

    private fun showGridView() {
        binding?.date?.visibility = View.GONE
        binding?.progress?.visibility = View.VISIBLE
    }

    /**
     * These setters act only once onCreateView has created the binding; a call made earlier is
     * dropped without error, so callbacks and data must be set after the view exists.
     */
    fun setOnItemDateClickListener (callback:(endDate: Long)-> Unit) {
        binding?.date?.setOnItemClickListener { callback(it) }
    }

    fun setOnItemGridClickListener (callback: (endDate: Long) -> Unit) {
        binding?.progress?.setOnItemClickListener { callback(it) }
    }

    fun setDateList(dataList: List<CalenderData.Date>) {
        binding?.date?.setDataList(dataList)
    }

    fun setDateColor (mColor: String){
        binding?.date?.setColor(mColor)
    }

    fun setGridColor (mColor: String){
        binding?.progress?.setColor(mColor)
    }

    fun setEndDate (endDate:Long) {
        binding?.progress?.setEndDate(endDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only when the date view is to be shown is dayDataChanged posted true, and this happens
        // before the layout is inflated.
        if(isShow){
            HealthDataStore.dayDataChanged().postValue(true)
        }
        binding = TrafficFragmentStepCountBinding.inflate(LayoutInflater.from(requireContext()))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private companion object {
        const val ARG_SHOW = "isShow"
    }
}
