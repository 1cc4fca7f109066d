/*
 * Shows a dialog whose flyView animates from a center point toward a target point and invokes
 * callback once the view reports that the flight has finished.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX:Float,
    private val centerY:Float,
    private val targetX:Float,
    private val targetY:Float,
    private val callback:()->Unit
): BaseDialog<CommonSdkStepDialogFlyViewBinding>(context){
    override fun createBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(LayoutInflater.from(context))
    }
    override fun initViews() {
        initView()
    }
    private fun initView(){
        // post defers the setup until flyView has been attached and laid out.
        binding.flyView.post {
            binding.flyView.setTarget(targetX,targetY)
            binding.flyView.visibility = View.VISIBLE
            // The finish listener is registered only inside startFly's completion lambda, so
            // callback can fire only after that lambda has run and set the target again.
            binding.flyView.startFly(centerX,centerY,100f){
                binding.flyView.setTarget(targetX,targetY)
                binding.flyView.setOnFinish {
                    callback()
                }
            }
        }
    }
}
