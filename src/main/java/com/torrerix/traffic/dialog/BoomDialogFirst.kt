/*
 * Shows a result dialog whose picture and texts switch on happy, and reports the pressed button to
 * callback as an integer code before dismissing itself. The yes button can also take a background
 * color.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficSignBoomDialogFirstBinding
import unnamed.StringDecoder

/**
 * color defaults to a value parsed from a decoded string, and Color.parseColor throws if that
 * string is not a valid colour.
 */
class BoomDialogFirst(context: Context, val happy: Boolean, val color: Int =
        Color.parseColor(StringDecoder.decode("")), val callback: ((outcome:Int) -> Unit)): BaseDialog<TrafficSignBoomDialogFirstBinding>(context) {
    override fun createBinding(): TrafficSignBoomDialogFirstBinding {
        return TrafficSignBoomDialogFirstBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        // Zero leaves the layout's own button background, so passing 0 opts out of tinting.
        if(color!=0){
            binding().yesButton.setBackgroundColor(color)
        }
        if(happy){
            binding().imageView.setImageResource(R.mipmap.traffic_boom_happy)
            binding().yesButton.text=StringDecoder.decode("")
            binding().themeView.text=StringDecoder.decode("")
        }else{
            binding().imageView.setImageResource(R.mipmap.traffic_boom_cry)
            binding().yesButton.text=StringDecoder.decode("")
            binding().themeView.text=StringDecoder.decode("")
        }
        // Yes reports 2 when happy and 3 otherwise; the callback runs before dismiss, so the
        // dialog is still showing when it is called.
        binding().yesButton.setOnClickListener{
            if(happy){
                callback.invoke(2)
            }else{
                callback.invoke(3)
            }
            dismiss()
        }
        // Back reports 1 whether or not happy.
        binding().backButton.setOnClickListener{
            if(happy) {
                callback.invoke(1)
            }else{
                callback.invoke(1)
            }
            dismiss()
        }
    }
}
