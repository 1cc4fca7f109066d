/*
 * Shows a seven-slot daily sign-in dialog where the sign-in button only takes effect after a
 * rewarded video reports a reward. initViews collects the seven day bindings in order, wires the
 * clicks, loads the default images, applies the style chosen by stepData.isMan, and then marks
 * signed days from the count that SignInViewmodel returns. A reward runs onSignedIn, which records
 * the sign-in, marks the matching slot, disables the button, dismisses the dialog and then invokes
 * callback. The day count is read modulo 7, so the slots start over each week.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.ImageAnimator
import com.bumptech.glide.Glide
import unnamed.RedPacketAnimator
import unnamed.StringDecoder

/**
 * activity hosts the reward video, stepData.isMan selects the style, and callback runs only after
 * a rewarded sign-in has closed the dialog.
 */
class SignInDialog(
    context: Context,
    private val activity: Activity,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogSignInBinding>(context) {

    /**
     * Every sign-in read and write in this dialog goes through this instance, always with the
     * dialog's context.
     */
    private val viewModel = SignInViewmodel()
    /**
     * Empty until initViews fills it, so code that iterates it earlier does nothing. mutableSetOf
     * keeps insertion order, so elementAt(i) is the binding for day i + 1.
     */
    private var dayBindings: Set<CommonSdkStepIncludeSignInBinding> = mutableSetOf()

    private fun setClickListeners() {
        // The button animation starts here. disableSignInButton and onSignedIn stop it.
        ImageAnimator.start(getBinding().tvSignIn)
        getBinding().ivClose.setOnClickListener { dismiss() }

        getBinding().tvSignIn.setOnClickListener {
            // Quick repeat taps are dropped here, so a double tap does not request the video
            // twice.
            if (RedPacketAnimator.isFastClick()) {
                return@setOnClickListener
            }
            // Only onReward leads to a sign-in. Closing the ad without a reward leaves the dialog
            // open and the count unchanged.
            VideoUtils.showRewardVideo(activity, object : BusinessAdLoader.AdListener {
                override fun onReward(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    onSignedIn()
                }

                override fun onAdLoaded(ecpm: Int?) {}

                override fun onAdClose() {
                }

            })
        }
    }

    private fun onSignedIn() {
        // signIn runs before getSignInDays, so the count read below already includes today.
        viewModel.signIn(context)
        viewModel.saveSignInTime(context)
        // Example: a count of 9 gives 9 % 7 = 2, which is slot index 1. A count of 14 gives 0 and
        // goes to index 6.
        val day = viewModel.getSignInDays(context)
        // A completed week maps to the last slot
        dayBindings.elementAt(if (day % 7 == 0 && day != 0) 6 else (day % 7) - 1).ivSigned.visibility =
            View.VISIBLE
        // The button is disabled and its animation stopped before the dialog closes.
        disableSignInButton()
        ImageAnimator.stop()
        dismiss()
        // callback runs after dismiss, so the caller sees the dialog already closed.
        callback.invoke()
    }

    private fun updateDayViews() {
        // The slots are marked from this count alone. Nothing is cleared first, so a slot is only
        // ever turned on here.
        val signedInDay = viewModel.getSignInDays(context)
        for (index in dayBindings.indices) {
            val binding = dayBindings.elementAt(index)
            binding.tvDay.text = "${index + 1}"
            // The slots before count % 7 are signed. For example, a count of 10 gives 3, which
            // marks indexes 0, 1 and 2.
            if (index < signedInDay % 7) {
                // Style 3 also recolours signed days and hides their icon. Other styles only show
                // the signed mark.
                if (stepData.isMan == 3) {
                    binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tvDay.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.ivIcon.visibility = View.INVISIBLE
                }
                binding.ivSigned.visibility = View.VISIBLE
            }
            // When the count is a whole number of weeks, the check above marks nothing. If today
            // is signed, every slot is shown as signed.
            if (signedInDay % 7 == 0 && viewModel.isSignedInToday(context)) {
                binding.ivSigned.visibility = View.VISIBLE
            }
        }
    }

    private fun loadImages() {
        // These are the default images for each slot, the close button and the content background.
        // applyStyle runs after this and, for style 3, loads into the same views. Glide replaces
        // the earlier request for a target.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day1.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day2.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day3.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day4.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day5.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day6.ivSigned)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day7.ivSigned)
        GlideUtils.loadBackground(StringDecoder.decode(""), getBinding().clContent)

        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().ivClose)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day1.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day2.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day3.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day4.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day5.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day6.ivIcon)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(getBinding().day7.ivIcon)
    }

    private fun applyStyle() {
        // Only style 3 changes anything. 0, 1 and any other value keep the defaults from
        // loadImages.
        when (stepData.isMan) {
            0 -> {

            }

            1 -> {

            }

            3 -> {
                getBinding().container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))

                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day1.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day2.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day3.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day4.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day5.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day6.ivSigned)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day7.ivSigned)
                GlideUtils.loadBackground(StringDecoder.decode(""), getBinding().clContent)
                // Style 3 clears the button's text and gives the button a loaded background
                // instead.
                getBinding().tvSignIn.text = ""
                GlideUtils.loadBackground(StringDecoder.decode(""), getBinding().tvSignIn)

                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().ivClose)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day1.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day2.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day3.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day4.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day5.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day6.ivIcon)
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(getBinding().day7.ivIcon)

                // These colours apply to all seven days. updateDayViews runs later and overrides
                // the label colours of signed days.
                dayBindings.forEach {
                    it.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    it.tvDay.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    it.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                }
            }
        }
    }

    private fun disableSignInButton() {
        // Called from initViews when today is already signed and from onSignedIn. It also stops
        // the button animation, so a disabled button never keeps animating.
        getBinding().tvSignIn.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        getBinding().tvSignIn.isEnabled = false
        ImageAnimator.stop()
        getBinding().tvSignIn.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    override fun createBinding() =
        CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        // Order matters. The day bindings come first because applyStyle and updateDayViews iterate
        // them. The style comes before the day marks so that signed-day colours win.
        dayBindings = mutableSetOf(
            getBinding().day1,
            getBinding().day2,
            getBinding().day3,
            getBinding().day4,
            getBinding().day5,
            getBinding().day6,
            getBinding().day7,
        )
        setClickListeners()
        loadImages()
        applyStyle()
        updateDayViews()
        // Runs last so that a button already used today stays disabled even after the click wiring
        // above.
        if (viewModel.isSignedInToday(context)) {
            disableSignInButton()
        }
    }
}
