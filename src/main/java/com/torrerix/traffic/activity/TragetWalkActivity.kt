/*
 * Configures a walking target screen: it shows a background image from the launching intent, then
 * lets the user step a duration, an interval, a count and a round total up or down with paired
 * buttons. Each value lives in an activity field, and each click changes the field before writing
 * it back to its text view. A switch shows or hides the custom panels.
 */
package com.torrerix.traffic.activity

import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkTargetBinding

import unnamed.StringDecoder
import unnamed.TimeFormat

class TragetWalkActivity : BaseActivity<TrafficWalkTargetBinding>() {
    /**
     * Duration is in seconds because it is passed to TimeFormat.formatSeconds; it starts at 3600
     * and moves in steps of 10.
     */
    var duration = 3600
    var times = 10
    var rounds = 10
    var interval = 1000
    var checked = false

    override fun createBinding(): TrafficWalkTargetBinding {
        return TrafficWalkTargetBinding.inflate(layoutInflater)
    }

    override fun initData() {
        with(binding) {
            // The cast is nullable, so a missing extra gives null and the background falls back to
            // a decoded default.
            val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkViewData?
            val background = viewData?.secondBackground ?: StringDecoder.decode("")
            GlideUtils.load(
                this@TragetWalkActivity,
                imgBg,
                background
            )

            // This runs before the listener is attached, so it fires no callback and leaves the
            // switch and the checked field both false.
            swCus.isChecked = false
            glCus.visibility = View.GONE
            clRound.visibility = View.GONE
            clV.visibility = View.GONE

            ivBackTarget.setOnClickListener {
                onBackPressed()
            }

            ivClose.setOnClickListener {
                finish()
            }


            // Toggles the custom settings panels; the state is kept in the activity, not read from the switch
            swCus.setOnCheckedChangeListener { compoundButton, b ->
                this@TragetWalkActivity.checked = !checked
                if (checked) {
                    glCus.visibility = View.VISIBLE
                    clRound.visibility = View.VISIBLE
                    clV.visibility = View.VISIBLE
                } else {
                    glCus.visibility = View.GONE
                    clRound.visibility = View.GONE
                    clV.visibility = View.GONE
                }

            }

            tvAdd.setOnClickListener {
                duration += 10
                tvTime.text = TimeFormat.formatSeconds(duration)
            }

            tvMinus.setOnClickListener {
                // The guard stops at 10: from 20 one click gives 10, and further clicks keep 10
                // but still rewrite the text.
                if (duration > 10) duration -= 10
                tvTime.text = TimeFormat.formatSeconds(duration)
            }

            tvAddDur.setOnClickListener {
                interval += 10
                tvInter.text = interval.toString()
            }

            tvMinusDur.setOnClickListener {
                if (interval > 10) interval -= 10
                tvInter.text = interval.toString()
            }

            tvAddCcc.setOnClickListener {
                times += 1
                tvCc.text = times.toString()
            }

            tvMinusCcc.setOnClickListener {
                // Counts stop at 0: from 1 a click gives 0, and later clicks leave 0.
                if (times > 0) times -= 1
                tvCc.text = times.toString()
            }

            tvAddCiji.setOnClickListener {
                rounds += 1
                tvCiji.text = rounds.toString()
            }

            tvMinusCiji.setOnClickListener {
                if (rounds > 0) rounds -= 1
                tvCiji.text = rounds.toString()
            }
        }
    }

}
