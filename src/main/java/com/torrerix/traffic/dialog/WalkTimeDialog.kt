/*
 * Drives a walk session through WalkTimeViewModel. When the dialog opens, it starts or stops the
 * walk depending on isStart and sets the toggle button to the matching look and label. If url is
 * present, it loads an image with Glide. Time, calorie and sports figures from the view model's
 * live data fill the stat texts. The toggle reports its current label to callbackStop before
 * switching state, and confirm runs callback and then closes.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficDialogWalkTimeBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel

import unnamed.DateFormatter
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class WalkTimeDialog (
    context: Context,
    private val callback: () -> Unit,
    private val viewModel: WalkTimeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val callbackStop: (String) -> Unit,
    private val isStart: Boolean,
    private val url: String?
) : BaseDialog<TrafficDialogWalkTimeBinding>(context) {
    override fun createBinding(): TrafficDialogWalkTimeBinding {
        return TrafficDialogWalkTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {

        // showStopState calls startWalk and shows the stop-style button, so isStart true begins
        // the walk as soon as the dialog opens; false calls stopWalk.
        if (isStart) {
            showStopState()
        } else {
            showStartState()
        }
        if (!url.isNullOrBlank()) {
            // With the application context, Glide ties the load to the application's lifecycle
            // rather than the dialog's context.
            Glide.with(context.applicationContext)
                .load(url)
                .into(binding.imageView)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.toggleButton.setOnClickListener {
            // The label is read before any state change, so callbackStop receives the text the
            // user tapped, not the next one.
            callbackStop(binding.toggleButton.text.toString())
            // The current label alone picks the next state; a label matching neither string leaves
            // everything as it is.
            if (binding.toggleButton.text == StringDecoder.decode("")) {
                showStartState()
            } else if (binding.toggleButton.text == StringDecoder.decode("")) {
                showStopState()
            }
        }
        binding.confirmButton.setOnClickListener {
            callback()
            dismiss()
        }

        // Updates arrive while lifecycleOwner is at least started, and each one rewrites the stat
        // texts.
        viewModel.getWalkTimeData().observe(lifecycleOwner) { data ->
            bindData(data.mile, data.time, data.calorie, data.sports
            )
        }
    }

    private fun showStartState() {
        viewModel.stopWalk()
        binding.toggleButton.setBackgroundResource(R.drawable.round14_2196ff_207dfc)
        binding.toggleButton.setText(StringDecoder.decode(""))
    }

    private fun showStopState() {
        viewModel.startWalk()
        binding.toggleButton.setBackgroundResource(R.drawable.round14_75c5c)
        binding.toggleButton.setText(StringDecoder.decode(""))
    }

    private fun bindData(
        mile: String,
        time: Int,
        calorie: String,
        sports: String ) {
        // time arrives as an Int and DateFormatter turns it into display text; calorie and sports
        // are shown exactly as given.
        binding.timeText.text = DateFormatter.formatTime(time)
        binding.calorieText.text = calorie
        binding.sportsText.text = sports
    }

}
