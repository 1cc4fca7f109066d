/*
 * Shows a dialog whose close button dismisses it and is tinted with the theme color from the
 * supplied view data.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkDialogTabPayoutsCustomerBinding

class TabPayoutsCustomerDialog(
    context: Context,
    private val viewData: BaseJsonViewData,
) : BaseDialog<CommonSdkDialogTabPayoutsCustomerBinding>(context) {

    override fun createBinding(): CommonSdkDialogTabPayoutsCustomerBinding {
        return CommonSdkDialogTabPayoutsCustomerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // opaque red. An unparseable string throws IllegalArgumentException inside initViews.
        binding.btnClose.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
