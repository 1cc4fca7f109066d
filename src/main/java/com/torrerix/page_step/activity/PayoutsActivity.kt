/*
 * Runs a payout screen where the user picks one of three withdrawal options, watches reward videos
 * to fill a step progress bar and claims a reward once per day. initData first registers the click
 * handlers in initView, then initPageData loads images, the balance and the progress, and clicks
 * option zero and then option one, so the screen opens in state one. Each option handler calls
 * showStateZero, showStateOne or showStateTwo, and these set the action button's text and
 * background. The action button's handler then picks its branch by comparing that text with
 * decoded strings. The balance, the step count kept by rewardManager and the day start of the last
 * claim stored in MMKV are shared across handlers, and the observer in initData pushes balance
 * updates.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RulerDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.ImageAnimator
import com.bumptech.glide.Glide
import unnamed.MmkvProvider
import unnamed.RedPacketAnimator
import unnamed.StepHelper
import unnamed.StringDecoder

/**
 * Hosts the payout screen on a CommonSdkAudioActivityPayoutOutsBinding that BaseActivity obtains
 * through createBinding.
 */
class PayoutsActivity : BaseActivity<CommonSdkAudioActivityPayoutOutsBinding>() {

    /**
     * Holds the selected option as 0, 1 or 2, written by showStateZero, showStateOne and
     * showStateTwo in that order of values.
     */
    private var stepState = 0
    /**
     * Holds the balance read from rewardManager; initPageData caps it at 149.9, and showStateOne
     * and showStateTwo compare it against 150 and 360.
     */
    private var currentMoney = 0f
    /**
     * A single StepHelper instance that serves the balance, the step count, the extended flag,
     * step writes and the rewardData LiveData observed in initData.
     */
    private val rewardManager = StepHelper()
    /**
     * Starts as a default instance and is replaced only when the intent carries a non-blank JSON
     * extra.
     */
    private var stepViewData = StepViewData()
    /**
     * These decoded URLs are fixed for the activity's lifetime; the zero, active and claimed URLs
     * are swapped onto the action button as the state changes.
     */
    private val backgroundUrl = StringDecoder.decode("")
    private val packetIconUrl = StringDecoder.decode("")
    private val zeroStateUrl = StringDecoder.decode("")
    private val activeStateUrl = StringDecoder.decode("")
    private val claimedStateUrl = StringDecoder.decode("")
    private val cardBackgroundUrl = StringDecoder.decode("")
    private val badgeUrl = StringDecoder.decode("")

    /**
     * Returns the saved day start of the last daily claim, or 0 when none was saved; callers sort
     * this into "claimed today", "never claimed" and "claimed on an earlier day".
     */
    private fun getLastClaimTime(): Long {
        return MmkvProvider.getMmkv(this).getLong(StringDecoder.decode(""), 0)
    }

    /**
     * Fills the page from the intent, the stored balance and the progress, then picks the starting
     * option; it relies on initView having set the click listeners first.
     */
    private fun initPageData() {
        // A missing extra becomes "", which skips Gson and keeps the default StepViewData.
        val data = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (data.isNotBlank()) {
            stepViewData = Gson().fromJson(data, StepViewData::class.java)
        }
        currentMoney = StepHelper().getMoney(this)
        GlideUtils.loadBackground(backgroundUrl, binding.dailyRewardLayout)
        Glide.with(this.applicationContext).load(StringDecoder.decode("")).into(binding.topImage)
        Glide.with(this.applicationContext).load(StringDecoder.decode("")).into(binding.tagImage)
        Glide.with(this.applicationContext).load(stepViewData.redPacketUrl).into(binding.redPacketImage)
        Glide.with(this.applicationContext).load(packetIconUrl).into(binding.packetIcon)
        Glide.with(this.applicationContext).load(StringDecoder.decode("")).into(binding.guideImage)
        GlideUtils.loadBackground(cardBackgroundUrl, binding.cardLayout)
        GlideUtils.loadBackground(badgeUrl, binding.backButton)
        // Picks the root background in this order: the crashUrl image when set, otherwise a
        // top-to-bottom gradient only when both colors are present, otherwise the background is
        // left as it is; Color.parseColor throws on a malformed color string.
        if (stepViewData.crashUrl.isNullOrBlank()) {
            if (!stepViewData.crashStartColor.isNullOrBlank() && !stepViewData.crashEndColor.isNullOrBlank()) {
                var gradientDrawable = GradientDrawable()
                gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientDrawable.colors = intArrayOf(
                    Color.parseColor(stepViewData.crashStartColor),
                    Color.parseColor(stepViewData.crashEndColor)
                )
                binding.root.background = gradientDrawable
            }
        } else {
            GlideUtils.loadBackground(stepViewData.crashUrl, binding.root)
        }
        // The tag labels of options one and two are removed, and option zero's description still
        // takes up space while hidden.
        binding.optionOne.tagText.visibility = View.GONE
        binding.optionTwo.tagText.visibility = View.GONE
        binding.optionZero.descText.visibility = View.INVISIBLE
        binding.optionOne.amountText.text = StringDecoder.decode("")
        binding.optionTwo.amountText.text = StringDecoder.decode("")
        binding.optionZero.amountText.textSize = 15f
        binding.optionZero.amountText.text = StringDecoder.decode("")
        currentMoney = rewardManager.getMoney(this)
        binding.moneyText.text = String.format(StringDecoder.decode(""), currentMoney.toDouble())
        // Caps the balance for display, e.g. a balance of 200.5 shows as 149.9; the capped value
        // stays in currentMoney, so the later state methods compare against it.
        if (currentMoney >= 149.9) {
            currentMoney = 149.9f
            binding.moneyText.text = String.format(StringDecoder.decode(""), currentMoney.toDouble())
        }
        refreshProgress()
        // Clicking option zero first runs showStateZero, which sets the daily reward text and the
        // claim-dependent button; the second click then leaves option one selected with option
        // zero enabled again.
        binding.optionZero.root.performClick()
        binding.optionOne.root.performClick()
    }


    /**
     * Starts the animations and registers every click handler; it must run before initPageData,
     * whose performClick calls need these listeners.
     */
    private fun initView() {
        ImageAnimator.start(binding.actionLayout)
        RedPacketAnimator.start(binding.guideImage, this)
        binding.backButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Each option handler disables its own root so it can't be picked again, enables the other
        // two, resets colors through updateTextColors and then applies its state.
        binding.optionZero.root.setOnClickListener {
            binding.optionZero.root.isEnabled = false
            binding.optionOne.root.isEnabled = true
            binding.optionTwo.root.isEnabled = true
            updateTextColors()
            showStateZero()
        }
        binding.optionOne.root.setOnClickListener {
            binding.optionZero.root.isEnabled = true
            binding.optionOne.root.isEnabled = false
            binding.optionTwo.root.isEnabled = true
            updateTextColors()
            showStateOne()
        }
        binding.optionTwo.root.setOnClickListener {
            binding.optionZero.root.isEnabled = true
            binding.optionOne.root.isEnabled = true
            binding.optionTwo.root.isEnabled = false
            updateTextColors()
            showStateTwo()
        }
        binding.rulesButton.setOnClickListener {
            // isFastClick drops repeated taps so that a dialog or video isn't opened twice.
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            val rulerDialog = RulerDialog(this)
            rulerDialog.show()
        }
        binding.recordButton.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            val payoutsRecordDialog = PayoutsRecordDialog(this)
            payoutsRecordDialog.show()
        }
        binding.actionButton.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            // Dispatches on the button text set by the state methods: the first match does
            // nothing, and later branches start a video, run authorization or show a toast; text
            // that matches no branch does nothing.
            if (binding.actionButton.text == StringDecoder.decode("")) return@setOnClickListener
            if (binding.actionButton.text == StringDecoder.decode("")) {
                // The same steps run whether the video fails or is closed: store today's claim
                // day, refresh the state, and re-select option zero.
                VideoUtils.showRewardVideo(this, object : BusinessAdLoader.AdListener {
                    override fun onAdLoaded(ecpm: Int?) {
                    }

                    override fun onAdFailed() {
                        saveClaimTime()
                        rewardManager.refreshState(showDialog = false)
                        // Re-running showStateZero after saveClaimTime makes it see today's claim
                        // and switch the button to the claimed look.
                        binding.optionZero.root.performClick()
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        saveClaimTime()
                        rewardManager.refreshState(showDialog = false)
                        binding.optionZero.root.performClick()
                    }
                })
                return@setOnClickListener
            } else if (binding.actionButton.text == StringDecoder.decode("")) {
                // This video branch only refreshes the progress and the reward state; it doesn't
                // touch the claim time.
                VideoUtils.showRewardVideo(this, object : BusinessAdLoader.AdListener {
                    override fun onAdLoaded(ecpm: Int?) {
                    }

                    override fun onAdFailed() {
                        refreshProgress()
                        rewardManager.refreshState(showDialog = false)
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        refreshProgress()
                        rewardManager.refreshState(showDialog = false)
                    }
                })
                return@setOnClickListener
            } else if (binding.actionButton.text == StringDecoder.decode("")) {
                // Starts authorization and reports the result in a toast; the toast is the only
                // effect on this screen.
                AliPayUtils.authorize(this, this) { isSuccess ->
                    if (isSuccess) {
                        Toast.makeText(
                            this@PayoutsActivity,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@PayoutsActivity,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return@setOnClickListener
            } else if (binding.actionButton.text == StringDecoder.decode("")) {
                Toast.makeText(
                    this@PayoutsActivity,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
        }
        binding.dailyRewardLayout.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener

            // The daily reward has three cases by stored claim time: equal to today's day start
            // gives a toast, 0 gives the first claim through a video, and any other value goes to
            // the authorization check. For example, a claim saved yesterday holds yesterday's day
            // start, which is neither today's nor 0.
            if (getLastClaimTime() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
                Toast.makeText(
                    this@PayoutsActivity,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (getLastClaimTime() == 0L) {
                VideoUtils.showRewardVideo(this, object : BusinessAdLoader.AdListener {
                    override fun onAdLoaded(ecpm: Int?) {
                    }

                    override fun onAdFailed() {
                        rewardManager.refreshState(showDialog = false)
                        // The claim time is saved before option zero is clicked, so that
                        // showStateZero reads the new value.
                        binding.dailyRewardText.text = StringDecoder.decode("")
                        saveClaimTime()
                        binding.optionZero.root.performClick()
                        refreshProgress()
                    }

                    override fun onAdClosed(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: String?
                    ) {
                        rewardManager.refreshState(showDialog = false)
                        binding.dailyRewardText.text = StringDecoder.decode("")
                        saveClaimTime()
                        binding.optionZero.root.performClick()
                        refreshProgress()
                    }
                })
                return@setOnClickListener
            }
            // Authorization starts only when checkAuthorized reports false; when it is true, this
            // handler does nothing more.
            AliPayUtils.checkAuthorized {
                if (!it) {
                    AliPayUtils.authorize(this, this) { isSuccess ->
                        if (isSuccess) {
                            Toast.makeText(
                                this@PayoutsActivity,
                                StringDecoder.decode(""),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@PayoutsActivity,
                                StringDecoder.decode(""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            return@setOnClickListener
        }

        // Opens the wheel dialog or a reward video, depending on the step count; see
        // showRewardDialog.
        binding.watchButton.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showRewardDialog()
        }
    }

    /**
     * Resets the amount colors of all three options and the description colors of options one and
     * two; the state method called next overrides the colors of the option it selects.
     */
    private fun updateTextColors() {
        binding.optionZero.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.optionTwo.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.optionOne.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))

        binding.optionTwo.descText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.optionOne.descText.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    /**
     * Stores the day start rather than the current time, so the equality check with
     * getDayStart(now) holds for the rest of that day.
     */
    private fun saveClaimTime() {
        val data = CalendarUtil.getDayStart(System.currentTimeMillis())
        MmkvProvider.getMmkv(this).putLong(StringDecoder.decode(""), data)
    }

    /**
     * Selects option one; the button text depends on whether the balance reaches 150, and below
     * that the tag image is shown.
     */
    private fun showStateOne() {
        resetVisibility()
        stepState = 1
        GlideUtils.loadBackground(activeStateUrl, binding.actionButton)
        binding.optionOne.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.optionOne.descText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        if (currentMoney >= 150) {
            binding.actionButton.text = StringDecoder.decode("")
        } else {
            binding.tagImage.visibility = View.VISIBLE
            binding.actionButton.text = StringDecoder.decode("")
        }
        binding.optionZero.tagText.isEnabled = true
        binding.optionZero.tagText.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    /**
     * Same as showStateOne, but for option two, with a threshold of 360.
     */
    private fun showStateTwo() {
        resetVisibility()
        stepState = 2
        GlideUtils.loadBackground(activeStateUrl, binding.actionButton)
        binding.optionTwo.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.optionTwo.descText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        if (currentMoney >= 360) {
            binding.actionButton.text = StringDecoder.decode("")
        } else {
            binding.tagImage.visibility = View.VISIBLE
            binding.actionButton.text = StringDecoder.decode("")
        }
        binding.optionZero.tagText.isEnabled = true
        binding.optionZero.tagText.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    /**
     * Selects option zero and sets the button from the claim state; it also sets the enabled
     * flags, since initPageData and the ad callbacks reach it through performClick.
     */
    private fun showStateZero() {
        resetVisibility()
        stepState = 0
        binding.tagImage.visibility = View.VISIBLE
        GlideUtils.loadBackground(zeroStateUrl, binding.actionButton)
        binding.optionZero.amountText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.actionButton.text = StringDecoder.decode("")
        binding.optionZero.root.isEnabled = false
        binding.optionOne.root.isEnabled = true
        binding.optionTwo.root.isEnabled = true
        binding.optionZero.tagText.isEnabled = false
        binding.optionZero.tagText.setTextColor(Color.parseColor(StringDecoder.decode("")))
        // If claimed today, the button shows the claimed background, the guide image is hidden and
        // the method returns early. If claimed on an earlier day, the active background is set and
        // the tag image is hidden. If never claimed, the zero-state background stays.
        if (getLastClaimTime() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            binding.dailyRewardText.text = StringDecoder.decode("")
            binding.actionButton.text = StringDecoder.decode("")
            GlideUtils.loadBackground(claimedStateUrl, binding.actionButton)
            hideRedPacket()
            return
        } else if (getLastClaimTime() != 0L) {
            binding.actionButton.text = StringDecoder.decode("")
            GlideUtils.loadBackground(activeStateUrl, binding.actionButton)
            binding.actionButton.isEnabled = true
            binding.tagImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows step progress against a maximum of 10 when the extended flag is set and 5 otherwise;
     * for example, 3 steps without the flag gives a ratio of 0.6 and the text "3/5".
     */
    private fun refreshProgress() {
        val currentCount = rewardManager.getStepCount(this)
        val isVip = rewardManager.isExtended(this)
        val maxCount = if (isVip) 10 else 5
        binding.progressTitle.text = StringDecoder.decode("") + maxCount + StringDecoder.decode("")
        val progressRatio = currentCount.toFloat() / maxCount
        binding.progressBar.setProgress(progressRatio)
        // The test is equality, so a count above the maximum takes the else branch and shows the
        // regular watch text.
        if (currentCount == maxCount) {
            binding.progressTitle.text = StringDecoder.decode("")
            binding.progressText.text = "$currentCount/${if (isVip) 10 else 5}"
            binding.watchButton.text = StringDecoder.decode("")
        } else {
            binding.watchButton.text = StringDecoder.decode("")
            binding.progressText.text = "$currentCount/${if (isVip) 10 else 5}"
        }
    }


    /**
     * Posting waits for layout so the widths and heights are known. The view starts at the bottom
     * center of the money text, flies to the root's center, jumps back and plays its disappear
     * animation, and it is hidden on a later post.
     */
    private fun showFlyDialog(addMoney: Float) {
        binding.flyView.post {
            val targetX = binding.moneyText.x + binding.moneyText.width / 2f
            val targetY = binding.moneyText.y + binding.moneyText.height

            binding.flyView.moveTo(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE
            binding.flyView.flyTo(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                binding.flyView.moveTo(targetX, targetY)
                binding.flyView.playDisappear {
                    binding.flyView.post {
                        binding.flyView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * When the step count equals the maximum, the wheel dialog opens, and its callback resets the
     * helper and sets the step to 1. Otherwise a reward video runs and adds one step.
     */
    private fun showRewardDialog() {
        var currentCount = rewardManager.getStepCount(this)
        val isVip = rewardManager.isExtended(this)
        if (currentCount == if (isVip) 10 else 5) {
            val dialog = WheelTurnDialog(this, stepViewData) {
                rewardManager.refreshState(showDialog = false)
                rewardManager.reset(this)
                rewardManager.setStep(1, this)
                refreshProgress()
            }
            dialog.show()
        } else {
            VideoUtils.showRewardVideo(this, object : BusinessAdLoader.AdListener {
                override fun onAdLoaded(ecpm: Int?) {
                }

                override fun onAdFailed() {
                    // currentCount is a local copy taken before the video. For example, without
                    // the flag a count of 4 becomes 5 and is stored, while a count that would pass
                    // 5 is not stored.
                    currentCount++
                    if (currentCount <= (if (isVip) 10 else 5)) {
                        rewardManager.setStep(currentCount, this@PayoutsActivity)
                    }
                    refreshProgress()
                    rewardManager.refreshState(showDialog = false)
                }

                override fun onAdClosed(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {

                    currentCount++
                    if (currentCount <= (if (isVip) 10 else 5)) {
                        rewardManager.setStep(currentCount, this@PayoutsActivity)
                    }
                    refreshProgress()
                    rewardManager.refreshState(showDialog = false)
                }
            })
        }
    }

    /**
     * Every state method calls this first, so leaving the claimed state restarts the animation and
     * shows the guide image again.
     */
    private fun resetVisibility() {
        ImageAnimator.start(binding.actionLayout)
        binding.guideImage.visibility = View.VISIBLE
    }

    /**
     * Called only from showStateZero once today's reward is claimed.
     */
    private fun hideRedPacket() {
        ImageAnimator.stop()
        binding.guideImage.visibility = View.GONE
    }

    /**
     * Inflates the view binding with no parent.
     */
    override fun createBinding(): CommonSdkAudioActivityPayoutOutsBinding {
        return CommonSdkAudioActivityPayoutOutsBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Returns RESULT_OK to the caller, the same result as the back button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Each reward update divides its point values by 10000. For example, a point value of
     * 1,500,000 gives 150.0, which is capped to 149.9, shown, and saved through updateTotal before
     * the fly animation plays. The observer is registered before initView and initPageData.
     */
    override fun initData() {
        rewardManager.rewardData().observe(this, Observer { luckDrawRewardResponse ->
            val addMoney =
                (luckDrawRewardResponse?.data?.integral?.optionPoint ?: 0f) / 10000
            var money =
                (luckDrawRewardResponse?.data?.integral?.point ?: 0f) / 10000
            binding.moneyText.text = String.format(StringDecoder.decode(""), money.toDouble())
            if (money >= 149.9) {
                money = 149.9f
                binding.moneyText.text = String.format(StringDecoder.decode(""), money.toDouble())
            }
            rewardManager.updateTotal(money, this)
            showFlyDialog(addMoney)
        })
        initView()
        initPageData()
    }
}
