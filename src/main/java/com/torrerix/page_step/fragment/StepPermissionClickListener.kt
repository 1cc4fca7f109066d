/*
 * Handles the step permission button. On API 29 and up it checks the permission: if it is missing,
 * it requests it and passes StepPermissionGrantedCallback, which starts the step count; if it is
 * present, it shows a toast and starts the count at once. Below API 29 it shows a toast and starts
 * the count directly.
 */
package com.torrerix.page_step.fragment

import android.os.Build
import android.view.View
import android.widget.Toast
import unnamed.PermissionHelper
import unnamed.StringDecoder

class StepPermissionClickListener(private val fragment: StepFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        // The permission has to be requested at runtime only from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionHelper.hasPermission(
                    fragment.requireContext(),
                    StringDecoder.decode("")
                )
            ) {
                // On this path the count is not started here; only the callback starts it.
                PermissionHelper.requestPermission(
                    fragment.requireActivity(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StepPermissionGrantedCallback(fragment)
                )
            } else {
                Toast.makeText(fragment.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                StepFragment.triggerInitStepCount(fragment)
            }
        } else {
            Toast.makeText(fragment.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            StepFragment.triggerInitStepCount(fragment)
        }
    }

}
