/*
 * Adds point divided by 10000 to the balance at once, then shows AutoRedPackDialog with
 * optionPoint divided by 10000. A missing value at any level counts as 0, so a null result adds 0
 * and shows 0.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.dialog.AutoRedPackDialog

class AutoRedPackObserver(private val fragment: StepFragment) :
    Observer<RewardData> {


    override fun onChanged(it: RewardData?) {
        val option = it?.data?.integral?.optionPoint ?: 0F
        val point = it?.data?.integral?.point ?: 0F
        fragment.stepHelper.addReward(point / 10000f, fragment.requireContext())
        AutoRedPackDialog(
            fragment.requireContext(),
            fragment.stepViewData.redPacketUrl ?: "",
            option / 10000f,
            fragment,
            AutoRedPackOpenCallback(this)
        ).show()
    }

}
