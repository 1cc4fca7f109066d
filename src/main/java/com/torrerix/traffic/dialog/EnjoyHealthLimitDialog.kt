/*
 * Shows a dialog whose four text fields are prefilled from limitData and lets the user edit them.
 * On confirm, it passes a new EnjoyHealthLimitData to the callback. initViews wires the close and
 * confirm listeners first, then fills the fields and tints the confirm button with the given color
 * string.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import unnamed.StringDecoder
import unnamed.ToastHelper

class EnjoyHealthLimitDialog(
    context: Context,
    private val color: String,
    private val limitData: EnjoyHealthLimitData,
    private val callback: (EnjoyHealthLimitData) -> Unit,
) : BaseDialog<TrafficDialogEnjoyHealthLimitBinding>(context) {

    override fun createBinding(): TrafficDialogEnjoyHealthLimitBinding {
        return TrafficDialogEnjoyHealthLimitBinding.inflateEnjoyHealthLimit(LayoutInflater.from(context))
    }

    override fun initViews() {
        initListener()
        initData()
    }

    private fun initListener() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.certainButton.setOnClickListener {
            val car = binding.carEditText.text.toString().trim()
            val c = binding.cEditText.text.toString().trim()
            val protein = binding.proteinEditText.text.toString().trim()
            val fat = binding.fatEditText.text.toString().trim()

            // The fields are checked in the order car, c, protein, fat. The first blank one shows
            // a 1000 ms toast and returns, so the callback, the success toast and dismiss are all
            // skipped.
            if (car.isBlank()) {
                ToastHelper.show(context, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            if (c.isBlank()) {
                ToastHelper.show(context, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            if (protein.isBlank()) {
                ToastHelper.show(context, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            if (fat.isBlank()) {
                ToastHelper.show(context, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }

            // Text that is not blank but is not an integer, such as "12.5" or "abc", is not
            // rejected. toIntOrNull turns it into 0. The arguments are passed by name, so their
            // order here differs from the order of the fields on screen.
            callback(
                EnjoyHealthLimitData(
                    car = car.toIntOrNull() ?: 0,
                    protein = protein.toIntOrNull() ?: 0,
                    fat = fat.toIntOrNull() ?: 0,
                    c = c.toIntOrNull() ?: 0
                )
            )
            // This toast is shown only after the callback returns normally, and the dialog then
            // closes.
            ToastHelper.show(context, StringDecoder.decode(""), 1000L)
            dismiss()
        }
    }

    private fun initData() {
        binding.carEditText.setText(limitData.car.toString())
        binding.cEditText.setText(limitData.c.toString())
        binding.proteinEditText.setText(limitData.protein.toString())
        binding.fatEditText.setText(limitData.fat.toString())
        // Color.parseColor throws IllegalArgumentException when color is not a parseable color
        // string such as "#RRGGBB". The dialog relies on the caller passing one.
        binding.certainButton.setBackgroundColor(Color.parseColor(color))
    }
}
