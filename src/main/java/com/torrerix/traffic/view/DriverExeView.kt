/*
 * Hosts a DriverExeViewFragment inside this view. setDataJson parses one JSON string into both
 * exeData and lessonData. onCreate then sets up the shared helpers and the class view model,
 * builds the fragment from exeData's sub and type plus lessonData, and adds it into this view
 * through the host fragment's child fragment manager. The other lifecycle callbacks do nothing.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverExeViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.fragment.DriverExeViewFragment
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import unnamed.DensityConverter

class DriverExeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private var exeData: DriverExeViewData? = null
    private var lessonData: DriverLessonViewData? = null

    private val classViewModel = DriverClassViewModel()

    init {
        // The fragment transaction adds the fragment into the container with this id, so the view
        // needs one before loadFragment runs.
        id = View.generateViewId()
    }

    override fun onCreate() {
        loadFragment()
    }

    private fun loadFragment() {
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        DensityConverter.init(context.applicationContext)
        classViewModel.initData()
        classViewModel.initDatabase(context)

        // If setDataJson was never called, exeData is null, so no fragment is created and nothing
        // is added.
        val fragment = exeData?.run {
            DriverExeViewFragment.newInstance(sub, type, lessonData)
        }

        fragment?.let {
            // commitAllowingStateLoss lets the commit go through even after the host has saved its
            // state, at the cost that the addition may be lost on restore.
            getHostFragment().childFragmentManager.beginTransaction()
                .add(id, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        exeData = Gson().fromJson<DriverExeViewData>(dataJson, DriverExeViewData::class.java)
        // Both parses read the same JSON, each class keeping only the fields it declares.
        lessonData = Gson().fromJson<DriverLessonViewData>(dataJson, DriverLessonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
