/*
 * Shows a countdown over a charging image and acts on a tap only once the countdown is over.
 * startCharge sets the start time and runs a ticker that redraws once a second until chargeMillis
 * have passed. A tap on a full packet calls the start-charge listener, restarts the charge from
 * now and reports the new start through onChargeStarted. The caller can store that start and later
 * resume partway with startCharge(savedStart).
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding

/**
 * The "recharge" red packet: it charges over [chargeMillis]; once full a tap hands over to the start-charge
 * listener (which shows the ad) and the packet starts charging again.
 */
class RedPackRechargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context), this, true)
    private var startChargeListener: (() -> Unit)? = null
    var onChargeStarted: ((Long) -> Unit)? = null
    /**
     * Zero until startCharge is called, so a new view counts as already charged.
     */
    private var chargeStart = 0L
    var chargeMillis = 30_000L
    private val ticker = object : Runnable {
        override fun run() {
            showLevel()
            if (!isCharged()) postDelayed(this, 1000)
        }
    }

    init {
        setOnClickListener {
            if (isCharged()) {
                startChargeListener?.invoke()
                startCharge(System.currentTimeMillis())
                onChargeStarted?.invoke(chargeStart)
            }
        }
    }

    fun bindData(data: StepViewData) {
        if (data.themeColor.isNotBlank()) binding.rechargeState.setTextColor(Color.parseColor(data.themeColor))
        if (!data.redPacketUrl.isNullOrBlank()) Glide.with(this).load(data.redPacketUrl).into(binding.rechargeIv)
    }

    fun setUrlCharge(url: String?) {
        if (!url.isNullOrBlank()) Glide.with(this).load(url).into(binding.chargeIv)
    }

    fun setUnChargeUrl(url: String?) {
        if (!url.isNullOrBlank()) Glide.with(this).load(url).into(binding.rechargeIv)
    }

    fun setStartChargeListener(listener: () -> Unit) {
        startChargeListener = listener
    }

    /** Starts charging from [start] (a time in millis). */
    fun startCharge(start: Long) {
        chargeStart = start
        // Drops a pending tick first, so repeated starts never leave two ticker chains running.
        removeCallbacks(ticker)
        ticker.run()
    }

    fun isCharged(): Boolean = System.currentTimeMillis() - chargeStart >= chargeMillis

    private fun showLevel() {
        // With 30 000 ms to charge and 12 400 ms elapsed, left is 17 600 and the level is about
        // 0.41. The count shows (17 600 + 999) / 1000 = 18s, rounding up. At zero the count
        // clears, "+" shows and the guide appears.
        val left = (chargeMillis - (System.currentTimeMillis() - chargeStart)).coerceAtLeast(0)
        binding.chargeIv.level = 1f - left.toFloat() / chargeMillis
        binding.rechargeCount.text = if (left > 0) "${(left + 999) / 1000}s" else ""
        binding.rechargeState.text = if (left > 0) "" else "+"
        binding.guideIv.visibility = if (left > 0) GONE else VISIBLE
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
