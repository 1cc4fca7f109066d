/*
 * Shows a rules dialog with a Glide-loaded close icon that dismisses it on tap, and lets the text
 * body scroll by itself.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RulerDialog(context: Context) : BaseDialog<CommonSdkStepDialogRulerBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogRulerBinding {
        return CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // Using the application context keeps this load from being bound to the hosting activity's
        // lifecycle.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivClose)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Lets tvContent scroll its own text when it runs past the view's height, without a
        // wrapping ScrollView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
