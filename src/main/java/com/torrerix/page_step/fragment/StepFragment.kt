/*
 * Renders a step-reward page whose look and mode come from a StepViewData passed as JSON in the
 * fragment arguments. It wires clicks to rewarded ads, dialogs and payout or audio activities, and
 * keeps a progress bar and money label in sync with StepHelper. Rewards arrive through
 * StepHelper's LiveData, and the observer shows either a scroll dialog or a fly animation before
 * refreshing the money text. Sensor step counts are saved in MMKV as JSON, keyed to the start of
 * the current day, so a daily difference can be shown. Pulse animators are collected so
 * onDestroyView can cancel them.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import kotlin.math.abs
import unnamed.AppInfo
import com.bumptech.glide.Glide
import unnamed.LoginStateHolder
import unnamed.MmkvProvider
import unnamed.PermissionHelper
import unnamed.RechargeViewBinder
import unnamed.RedPacketAnimator
import unnamed.StepHelper
import unnamed.StepSensorReader
import unnamed.StringDecoder

/**
 * Setup runs in onViewInflate, and onResume refreshes money, progress and the daily sign-in prompt
 * each time the page returns to the front.
 */
class StepFragment : BaseFragment<CommonSdkStepFragmentStepBinding>() {

    /**
     * These are internal rather than private, so other code in the module can read or set them;
     * nothing in this class changes them from 0.
     */
    internal var flyTargetX = 0.00f
    internal var flyTargetY = 0.00f
    /**
     * Holds defaults until initData replaces it with the parsed argument JSON; every mode switch,
     * colour and URL below reads from it.
     */
    internal var stepViewData = StepViewData()
    internal val stepHelper = StepHelper()
    private val signInViewModel = SignInViewmodel()
    /**
     * Tag used by the login-state log lines in observeViewModels.
     */
    internal var logTag = StringDecoder.decode("")
    private val iconUrlFour = StringDecoder.decode("")
    private val iconUrlThree =
        StringDecoder.decode("")
    private val iconUrlTwo = StringDecoder.decode("")
    private val iconUrlOne = StringDecoder.decode("")
    private val topImageUrl = StringDecoder.decode("")
    private val bottomImageUrl = StringDecoder.decode("")
    private val placeholderUrl = StringDecoder.decode("")

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. The result callback is empty; onResume refreshes the page
     * instead when the launched activity returns.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    /**
     * Kept so onDestroyView can cancel the infinitely repeating pulse animators, which would
     * otherwise keep running against a destroyed view.
     */
    private val scaleXAnimators = ArrayList<ObjectAnimator>()
    private val scaleYAnimators = ArrayList<ObjectAnimator>()

    /**
     * The shown amount comes from StepHelper.getMoney, and the display is capped: a stored 152.3
     * is rewritten as 149.9, while 149.8 is shown as is.
     */
    private fun updateMoneyText(nowMoney: Float) {
        val addMoney = stepHelper.getMoney(requireContext())
        binding.tvMoney.setText(String.format(StringDecoder.decode(""), addMoney.toDouble()))
        if (addMoney.toDouble() >= 149.9) {
            binding.tvMoney.setText(String.format(StringDecoder.decode(""), 149.9f.toDouble()))
        }
    }

    /**
     * The wheel opens only when the step count exactly equals the goal, which is 10 when extended
     * and 5 otherwise; with an extended goal and 7 steps the payout flow opens instead.
     */
    private fun showWheelTurnDialog() {
        if (stepHelper.getStepCount(requireContext()) == (if (stepHelper.isExtended(
                requireContext()
            )
        ) 10 else 5)
        ) {
            WheelTurnDialog(requireContext(), stepViewData) {
                // On wheel close the state is refreshed without a dialog, and the counter is reset
                // and set to 0 before the bar is redrawn, so the next cycle starts empty.
                stepHelper.refreshState(showDialog = false)
                stepHelper.reset(requireContext())
                stepHelper.setStep(0, requireContext())
                updateProgress()
            }.show()
        } else {
            showPayoutDialog()
        }
    }

    /**
     * Each animator runs 0.8 to 1.0 to 0.8 over 1000 ms and restarts forever. Both are recorded in
     * the lists before starting so they can always be cancelled later.
     */
    private fun startPulseAnimation(imageView: View) {

        val scaleXAnimator =
            ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0.8f, 1.0f, 0.8f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0.8f, 1.0f, 0.8f)
        scaleXAnimators.add(scaleXAnimator)
        scaleYAnimators.add(scaleYAnimator)


        scaleXAnimator.duration = 1000
        scaleYAnimator.duration = 1000

        scaleXAnimator.repeatMode = ObjectAnimator.RESTART
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE

        scaleYAnimator.repeatMode = ObjectAnimator.RESTART
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE

        scaleXAnimator.start()
        scaleYAnimator.start()
    }

    private fun initData() {

        // A missing or blank argument keeps the default StepViewData, so the rest of setup still
        // runs on defaults.
        val stepData = arguments?.getString(StringDecoder.decode("")).orEmpty()
        if (stepData.isNotBlank()) {
            stepViewData = Gson().fromJson(stepData, StepViewData::class.java)
        }
        // The three floating coins share a single URL, with a fallback used when floatingGoldUrl
        // is null.
        binding.floatGoldOne.setUrl(stepViewData.floatingGoldUrl ?: StringDecoder.decode(""))
        binding.floatGoldTwo.setUrl(stepViewData.floatingGoldUrl ?: StringDecoder.decode(""))
        binding.floatGoldThree.setUrl(stepViewData.floatingGoldUrl ?: StringDecoder.decode(""))

        Glide.with(requireContext().applicationContext)
            .load(stepViewData.redPacketUrl)
            .into(binding.ivRedPacket)

        Glide.with(requireContext().applicationContext)
            .load(stepViewData.redPacketUrl)
            .into(binding.ivRedPacketIcon)

        Glide.with(requireContext().applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivTop)

        Glide.with(requireContext().applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivBottom)

        Glide.with(requireContext().applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivStep)

        Glide.with(requireContext().applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivDecoration)

        binding.floatGoldOne.bindData(stepViewData)
        binding.floatGoldTwo.bindData(stepViewData)
        binding.floatGoldThree.bindData(stepViewData)
        binding.redPackRechargeView.bindData(stepViewData)

        // Charge images are set only when present, so blank config values leave the view's own
        // defaults in place.
        if (!stepViewData.chargeUrl.isNullOrBlank()) {
            binding.redPackRechargeView.setUrlCharge(stepViewData.chargeUrl)
        }
        if (!stepViewData.unChargeUrl.isNullOrBlank()) {
            binding.redPackRechargeView.setUnChargeUrl(stepViewData.unChargeUrl)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed themeColor stops the setup here.
        binding.tvVideoReward.setBackgroundColor(Color.parseColor(stepViewData.themeColor))
        binding.tvPayout.setBackgroundColor(Color.parseColor(stepViewData.themeColor))
        binding.btnPayout.setBackgroundColor(Color.parseColor(stepViewData.themeColor))
        binding.tvWheelTurn.setBackgroundColor(Color.parseColor(stepViewData.themeColor))

        // A background image takes priority. A top-to-bottom gradient is used only when both
        // colour ends are non-blank; otherwise the layout's own background stays.
        if (!stepViewData.bgImgUrl.isBlank()) {
            GlideUtils.loadInto(stepViewData.bgImgUrl, binding.root)
        } else if (stepViewData.bgColorStart.isNotBlank() && stepViewData.bgColorEnd.isNotBlank()) {

            val startColor = Color.parseColor(stepViewData.bgColorStart)
            val endColor = Color.parseColor(stepViewData.bgColorEnd)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
            )
            binding.root.background = gradientDrawable
        }
        // Runs after stepViewData is final, so the progress and money views start from stored
        // values rather than zero.
        updateProgress()
        updateMoneyText(0f)
        binding.tvVersion.setText(StringDecoder.decode("") + AppInfo.versionName(requireContext()))
    }


    /**
     * Runs before initData in onViewInflate, so listeners are in place before the views receive
     * their data.
     */
    private fun initView() {

        RechargeViewBinder.bind(binding.redPackRechargeView, requireContext())

        startPulseAnimation(binding.layoutPulse)

        binding.redPackRechargeView.setStartChargeListener {
            // Closing the ad always redraws progress. Only a rewarded ad also calls refreshState
            // with its default arguments first.
            VideoUtils.showAd(requireActivity(), object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {
                }

                override fun onAdClosed() {
                    updateProgress()
                }

                override fun onAdRewarded(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    stepHelper.refreshState()
                    updateProgress()
                }
            })
        }

        binding.layoutSignIn.setOnClickListener {
            // isFastClick debounces repeated taps; the same guard fronts most buttons here.
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }

        generateGold()

        // The click listener handles the permission request. If the permission is already granted,
        // the counter is read right away without a tap.
        binding.tvStep.setOnClickListener(StepPermissionClickListener(this))
        if (PermissionHelper.hasPermission(
                requireContext(), StringDecoder.decode("")
            )
        ) {
            initStepCount()
        }

        binding.tvPayout.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }
        binding.btnPayout.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showPayoutDialog()
        }

        binding.tvWheelTurn.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showWheelTurnDialog()
        }

        startPulseAnimation(binding.layoutPulse)

        binding.tvVideoReward.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            VideoUtils.showAd(requireActivity(), object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {
                }

                override fun onAdClosed() {
                    updateProgress()
                }

                override fun onAdRewarded(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    // Unlike the charge view, this reward passes true to refreshState.
                    stepHelper.refreshState(true)
                    updateProgress()
                }
            })
        }

        binding.ivRedBagPick.setOnClickListener { RedBagPickDialog(requireContext()).show() }
    }

    /**
     * Shows all three coins and deals the three shuffled labels one to each. Each coin hides
     * itself when tapped, and regenerateGoldIfHidden runs after the hide, so the third tap refills
     * the set.
     */
    private fun generateGold() {
        binding.floatGoldOne.visibility = View.VISIBLE
        binding.floatGoldTwo.visibility = View.VISIBLE
        binding.floatGoldThree.visibility = View.VISIBLE
        val list = arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        list.shuffle()
        binding.floatGoldOne.setText(list[0])
        binding.floatGoldTwo.setText(list[1])
        binding.floatGoldThree.setText(list[2])

        binding.floatGoldOne.setFloatingViewClickListener {
            if (RedPacketAnimator.isFastClick()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatGoldOne.visibility = View.INVISIBLE
            regenerateGoldIfHidden()
            stepHelper.refreshState()
        }

        binding.floatGoldTwo.setFloatingViewClickListener {
            if (RedPacketAnimator.isFastClick()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatGoldTwo.visibility = View.INVISIBLE
            regenerateGoldIfHidden()
            stepHelper.refreshState()
        }

        binding.floatGoldThree.setFloatingViewClickListener {
            if (RedPacketAnimator.isFastClick()) return@setFloatingViewClickListener
            updateProgress()
            binding.floatGoldThree.visibility = View.INVISIBLE
            regenerateGoldIfHidden()
            stepHelper.refreshState()
        }
    }

    /**
     * With nothing saved, it returns a record for today with both counts at 0, which initStepCount
     * then treats as a fresh baseline.
     */
    private fun loadStepCountData(): StepCountData {
        val mmkv = MmkvProvider.getMmkv(requireContext())
        val data = mmkv.getString(StringDecoder.decode(""), "").orEmpty()
        return if (data.isNotBlank()) Gson().fromJson(data, StepCountData::class.java)
        else StepCountData(CalendarUtil.getDayStart(System.currentTimeMillis()),0,0)
    }

    /**
     * INVISIBLE keeps the space of the main controls, while the man and red-bag views are removed
     * from the layout with GONE.
     */
    private fun hideMainViews() {
        binding.redPackRechargeView.visibility = View.INVISIBLE
        binding.tvVideoReward.visibility = View.INVISIBLE
        binding.layoutSignIn.visibility = View.INVISIBLE
        binding.tvPayout.visibility = View.INVISIBLE
        binding.tvStep.visibility = View.INVISIBLE
        binding.ivStep.visibility = View.INVISIBLE
        binding.tvStepTitle.visibility = View.INVISIBLE
        binding.tvStepCount.visibility = View.INVISIBLE
        binding.tvStepUnit.visibility = View.INVISIBLE

        binding.ivMiddleMan.visibility = View.GONE
        binding.ivRedBagPick.visibility = View.GONE
    }

    private fun updateMiddleManView() {
        // A null isMan counts as 0 and matches no branch, leaving the default layout. Mode 1 shows
        // the man image, mode 2 swaps the step area for the red-bag picker, and mode 3 switches to
        // the audio layout.
        when (stepViewData.isMan ?: 0) {
            1 -> {
                Glide.with(requireContext().applicationContext)
                    .load(stepViewData.middleManUrl).into(binding.ivMiddleMan)
                binding.ivMiddleMan.visibility = View.VISIBLE
                binding.ivRedBagPick.visibility = View.GONE
                binding.tvStep.visibility = View.VISIBLE
            }

            2 -> {
                Glide.with(requireContext().applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.ivRedBagPick)
                binding.ivMiddleMan.visibility = View.GONE
                binding.ivRedBagPick.visibility = View.VISIBLE
                binding.tvStep.visibility = View.INVISIBLE
                binding.ivStep.visibility = View.INVISIBLE
                binding.tvStepTitle.visibility = View.INVISIBLE
                binding.tvStepCount.visibility = View.INVISIBLE
                binding.tvStepUnit.visibility = View.INVISIBLE
            }

            3 -> {
                hideMainViews()
                setupGuessSongView()
            }
        }
    }

    /**
     * Called after initData, so the Glide loads for ivTop and ivBottom here replace the images
     * initData set. The audio recharge view gets the same charge URLs and ad handling as the main
     * one.
     */
    private fun setupGuessSongView() {
        binding.ivAudio.visibility = View.VISIBLE
        binding.ivSignIn.visibility = View.VISIBLE
        binding.tvAudioPayout.visibility = View.VISIBLE
        binding.audioRedPackRechargeView.visibility = View.VISIBLE

        GlideUtils.loadInto(iconUrlOne, binding.ivAudio)
        GlideUtils.loadInto(iconUrlTwo, binding.layoutAudioCard)
        GlideUtils.loadInto(iconUrlThree, binding.tvAudioPayout)
        GlideUtils.loadInto(iconUrlFour, binding.ivSignIn)

        Glide.with(requireContext().applicationContext).load(topImageUrl).into(binding.ivTop)

        Glide.with(requireContext().applicationContext).load(bottomImageUrl).into(binding.ivBottom)

        binding.audioRedPackRechargeView.bindData(stepViewData)
        if (!stepViewData.chargeUrl.isNullOrBlank()) {
            binding.audioRedPackRechargeView.setUrlCharge(stepViewData.chargeUrl ?: "")
        }
        if (!stepViewData.unChargeUrl.isNullOrBlank()) {
            binding.audioRedPackRechargeView.setUnChargeUrl(stepViewData.unChargeUrl ?: "")
        }
        RechargeViewBinder.bind(binding.audioRedPackRechargeView, requireContext())

        binding.audioRedPackRechargeView.setStartChargeListener {
            VideoUtils.showAd(requireActivity(), object : BusinessAdLoader.AdListener {
                override fun onAdShown(ecpm: Int?) {
                }

                override fun onAdClosed() {
                    updateProgress()
                }

                override fun onAdRewarded(
                    ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?
                ) {
                    stepHelper.refreshState()
                    updateProgress()
                }
            })
        }

        // The audio screen goes through activityLauncher, while the payout screen uses a plain
        // startActivity; in both cases onResume does the refresh on return.
        binding.ivAudio.setOnClickListener {
            val intent = Intent(requireContext(), AudioActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepViewData))
            activityLauncher.launch(intent)
        }
        binding.tvAudioPayout.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }
        binding.ivSignIn.setOnClickListener {
            if (RedPacketAnimator.isFastClick()) return@setOnClickListener
            showSignInDialog()
        }
    }

    /**
     * Shows steps taken since a per-day baseline. Same day with a stored baseline of 0: the
     * reading becomes the baseline and 0 is shown. Same day with baseline 5000 and a reading of
     * 5300: 300 is shown. New day: the baseline becomes the last saved reading, say 8000, the date
     * moves to today, and a reading of 8200 shows 200.
     */
    private fun initStepCount() {

        StepSensorReader.read(requireContext()) { count ->
            val saved = loadStepCountData()
            val diff: Int
            if (saved.currentData == CalendarUtil.getDayStart(System.currentTimeMillis())) {
                if (saved.lastStepCount == 0) {
                    saved.lastStepCount = count
                    diff = 0
                } else {
                    diff = count - saved.lastStepCount
                }
                saved.currentStepCount = count
            } else {
                saved.lastStepCount = saved.currentStepCount
                saved.currentData = CalendarUtil.getDayStart(System.currentTimeMillis())
                diff = count - saved.lastStepCount
                saved.currentStepCount = count
            }

            // Saved on every reading, so the latest count becomes the next day's baseline.
            saveStepCountData(saved)

            // abs keeps the label non-negative when the sensor reading is below the baseline.
            binding.tvStepCount.text = abs(diff).toString()
        }
    }

    private fun observeViewModels() {

        // Point values are stored scaled by 10000, so 15000 points become 1.5. The total is saved
        // before any dialog shows.
        stepHelper.rewardData().observe(this) {
            val optionPoint = it?.data?.integral?.optionPoint ?: 0f
            val point = it?.data?.integral?.point ?: 0f
            stepHelper.updateTotal(point / 10000, requireContext())
            val addMoney = optionPoint / 10000
            // A doubling reward goes through the scroll dialog, which shows the fly animation and
            // money update from its own callbacks. Otherwise they happen immediately.
            if (it != null && it.isDoubling) {
                showScrollTurnDialog(
                    addMoney,
                    point / 10000,
                    it.isShowPayoutsDialog
                )
            } else {
                showFlyDialog(addMoney)
                updateMoneyText(point / 10000)
            }
        }

        stepHelper.signInData().observe(this) {
            // Sign-in is marked only for new users, and only when the emitted value is true.
            if (stepViewData.isNewUser == 1 && it == true) {
                stepHelper.markSignIn()
            }
        }

        stepHelper.stateData().observe(this) { updateProgress() }

        // When the login state turns false for a new user, StepHelper is told through
        // notifyNewUser.
        LoginStateHolder.loginState().observe(this) {
            Log.d(logTag, StringDecoder.decode("") + StringDecoder.decode(if (it) "" else ""))
            if (!it && stepViewData.isNewUser == 1) {
                Log.d(logTag, StringDecoder.decode(""))
                stepHelper.notifyNewUser()
            }
        }
    }

    private fun regenerateGoldIfHidden() {
        if (binding.floatGoldOne.visibility == View.INVISIBLE && binding.floatGoldTwo.visibility == View.INVISIBLE && binding.floatGoldThree.visibility == View.INVISIBLE) generateGold()
    }

    /**
     * The offer is recorded before the dialog shows, so later onResume calls on the same day do
     * not reopen it. It also stays closed once the user has already signed in that day.
     */
    private fun checkSignInStatus() {
        if (!signInViewModel.isSignedInToday(requireContext()) && !signInViewModel.isSignInOfferedToday(
                requireContext()
            )
        ) {
            signInViewModel.recordSignInOffer(requireContext())
            showSignInDialog()
        }
    }

    private fun saveStepCountData(stepCountData: StepCountData) {
        val json = Gson().toJson(stepCountData)
        MmkvProvider.getMmkv(requireContext()).putString(StringDecoder.decode(""), json)
    }

    /**
     * The goal is 5, or 10 when extended; 3 steps toward 5 sets the bar to 0.6. Reaching the goal
     * exactly replaces the tip text, and the count label reads like 3/5 in both cases.
     */
    private fun updateProgress() {

        val current = stepHelper.getStepCount(requireContext())

        val isExtended = stepHelper.isExtended(requireContext())

        binding.tvProgressTip.text = StringDecoder.decode("") + (if (isExtended) 10 else 5) + StringDecoder.decode("")
        binding.progressView.setProgress(current.toFloat() / ((if (isExtended) 10 else 5)))

        if (current == (if (isExtended) 10 else 5)) {
            binding.tvProgressTip.setText(StringDecoder.decode(""))
            binding.tvProgressCount.setText("${current}/${if (isExtended) 10 else 5}")
        } else {
            binding.tvProgressCount.setText("${current}/${if (isExtended) 10 else 5}")
        }
    }


    private fun showFlyDialog(addMoney: Float) {
        // Queued with post, so it runs on the main thread after the pending layout pass instead of
        // inside the LiveData callback.
        binding.layoutFly.post(StepFlyDialogRunnable(this, addMoney))
    }

    private fun showPayoutDialog() {

        // Mode 3 opens PayoutsActivity; any other value, including a null treated as 0, shows
        // PayoutsDialog. The dialog's close callback redraws progress and may offer sign-in.
        when (stepViewData.isMan ?: 0) {
            3 -> {
                val intent = Intent(requireContext(), PayoutsActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepViewData))
                activityLauncher.launch(intent)
            }

            else -> {

                PayoutsDialog(
                    requireContext(),
                    stepViewData,
                    requireActivity(),
                    stepHelper,
                    this
                ) {
                    updateProgress()
                    checkSignInStatus()
                }.show()
            }
        }
    }

    private fun showScrollTurnDialog(
        startMoney: Float,
        nowMoney: Float,
        isShowPayoutsDialog: Boolean
    ) {
        // Both callbacks do the same thing with the amount they receive: fly animation, money
        // refresh, an optional payout dialog, then a progress redraw.
        ScrollTurnDialog(
            requireContext(),
            startMoney,
            requireActivity(),
            this,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) showPayoutDialog()
                updateProgress()
            },
            stepViewData,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                if (isShowPayoutsDialog) showPayoutDialog()
                updateProgress()
            }).show()
    }

    private fun showSignInDialog() {
        SignInDialog(
            requireContext(),
            requireActivity(),
            stepViewData
        ) { stepHelper.refreshState(showDialog = false) }.show()
    }

    /**
     * Order matters: listeners, then observers, then data, and the mode layout last, so the mode-3
     * images override the ones loaded by initData.
     */
    override fun onViewInflate() {
        initView()
        observeViewModels()
        initData()
        updateMiddleManView()
    }

    override fun inflateBinding(): CommonSdkStepFragmentStepBinding =
        CommonSdkStepFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onResume() {
        super.onResume()
        updateMoneyText(stepHelper.getMoney(requireContext()))
        updateProgress()
        // Runs after money and progress are updated, so any sign-in dialog opens over current
        // values.
        checkSignInStatus()
    }

    override fun onDestroyView() {
        scaleXAnimators.forEach { it.cancel() }
        scaleYAnimators.forEach { it.cancel() }
        scaleXAnimators.clear()
        scaleYAnimators.clear()
        // Animators are cancelled and dropped before super, while the views they target still
        // exist.
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets code outside this class, such as a permission callback, start reading steps even
         * though initStepCount is private.
         */
        fun triggerInitStepCount(fragment: StepFragment) = fragment.initStepCount()
    }
}
