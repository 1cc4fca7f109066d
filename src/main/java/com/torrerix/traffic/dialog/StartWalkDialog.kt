/*
 * Shows a dialog with an optional Glide-loaded image and a start button. The start button runs the
 * callback and then dismisses the dialog. The close icon only dismisses it.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogStartWalkBinding
import com.bumptech.glide.Glide

class StartWalkDialog(
    context: Context,
    private val callback: () -> Unit,
    private val url: String?,
) : BaseDialog<TrafficDialogStartWalkBinding>(context) {

    override fun createBinding(): TrafficDialogStartWalkBinding {
        return TrafficDialogStartWalkBinding.inflateStartWalk(LayoutInflater.from(context))
    }

    override fun initViews() {
        // A null or blank url skips loading, so startIcon keeps whatever its layout provides.
        url?.let { url ->
            if (url.isNotBlank()) {
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than the dialog's.
                Glide.with(
                    context
                        .applicationContext
                )
                    .load(
                        url
                    )
                    .into(binding.startIcon)
            }

        }
        binding.startButton.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callback()
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

}
