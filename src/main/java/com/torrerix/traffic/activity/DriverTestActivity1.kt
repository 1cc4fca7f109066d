/*
 * Builds a paged driver test screen from the launching intent. It reads exam view data to paint
 * the root background, then passes that data and an integer mode (default 1) to a view model. A
 * pager adapter built on the same view model supplies the pages, and a lifecycle-bound coroutine
 * collects the view model's next-page flow to advance the pager.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTestAdapter1
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringDecoder

class DriverTestActivity1 : BaseActivity<TrafficActivityDriverTestBinding>() {
    /**
     * Created lazily and scoped to this activity, so the adapter gets the same instance.
     */
    private val viewModel: DriverTestExamViewModel by lazy {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }
    override fun createBinding(): TrafficActivityDriverTestBinding = TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
        // With a missing or mismatched extra the safe cast gives null: the background stays
        // unchanged and setExamData receives null.
        intent.getSerializableExtra(StringDecoder.decode("")).let {
            (it as? DriverExamViewData)?.apply {
                if (bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(bgImgUrl, binding.root)
                } else {
                    // Top gets bgColorStart and bottom gets bgColorEnd; Color.parseColor throws
                    // IllegalArgumentException on an unparseable string.
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                    ).apply {
                        binding.root.background = this
                    }
                }
            }

            viewModel.setExamData(it as? DriverExamViewData)
        }

        // Mode is stored before the adapter is built.
        val mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        viewModel.setMode(mode)
        val adapter = DriverTestAdapter1(this, viewModel)
        binding.viewPager.adapter = adapter

        // Collection runs only while the lifecycle is at least CREATED and stops when it is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.nextPageFlow().collect {
                // on a true emission, move to the next page after a short delay
                if (it) {
                    delay(200)
                    // For example, a true emission on page 2 moves the pager to page 3; false
                    // emissions are ignored.
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            }
        }
    }
}
