/*
 * Shows a floating red packet view; tapping it opens a RedPacketRewardDialog built from
 * redPacketData's three URLs, and the dialog's callback starts a reward video through VideoUtils.
 * The data arrives as a JSON fragment argument that onViewInflate parses with Gson. The listener
 * reads the field when tapped, so data parsed after the listener is registered is still used.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.StepHelper
import unnamed.StringDecoder

class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {

    /**
     * Starts as a default FloatingRedPacketData so a tap still has values when the argument is
     * absent or blank.
     */
    var redPacketData = FloatingRedPacketData()
    val helper = StepHelper()

    override fun onViewInflate() {
        getBinding().redPacketView.setOnClickListener {
            // 弹出现金弹窗
            RedPacketRewardDialog(
                requireContext(),
                redPacketData.redPacketUrl,
                redPacketData.titleUrl,
                redPacketData.conUrl
            ) {
                VideoUtils.showRewardVideo(
                    requireActivity(),
                    object : BusinessAdLoader.RewardVideoAdListener {
                        override fun onAdClosed() {
                        }

                        override fun onVideoAdShowed(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                        }

                        override fun onAdRewarded(ecpm: Int?) {
                        }

                    })
            }.show()
        }
        // A missing argument bundle or key yields an empty string, which skips parsing below.
        val json = arguments?.getString(StringDecoder.decode(""))?:""
        if (json.isNotBlank()) {
            // Replaces the whole default object; malformed JSON makes Gson throw here.
            redPacketData  = Gson().fromJson(json,FloatingRedPacketData::class.java)
        }
    }

    override fun inflateBinding(): CommonSdkFunFragmentFloatingRedPacketBinding {
        // Inflates with the fragment's context and no parent view.
        return CommonSdkFunFragmentFloatingRedPacketBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
