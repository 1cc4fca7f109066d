/*
 * Animates a single image child inside this frame: showAt places and grows it, and flyToTarget
 * moves and shrinks it to the point stored by setTarget. playDisappear chains a fade after the
 * flight. The target must be set before the flight starts, because flyToTarget reads it when it
 * builds its animators. Each step reports its end through a callback, so callers sequence steps by
 * starting the next one there; the other method names only forward to these three.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.torrerix.page_step.R

/**
 * A red packet that appears at a point and flies to a target, then fades. The screens name its steps in
 * several ways (setTarget/moveTo/setStartPosition, showAt/startFly/flyTo, flyToTarget, playDisappear/setOnFinish).
 */
class RedPacketFlyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val packet = ImageView(context).apply { setImageResource(R.drawable.common_sdk_step_placeholder_red_packet) }
    private var targetX = 0f
    private var targetY = 0f

    init {
        addView(packet, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTarget(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    fun moveTo(x: Float, y: Float) = setTarget(x, y)

    fun setStartPosition(x: Float, y: Float) = setTarget(x, y)

    /** Shows the packet at (x, y), grows it from [size] px, then runs [onShown]. */
    fun showAt(x: Float, y: Float, size: Float, onShown: () -> Unit) {
        // Centres the packet on (x, y) using the given size, not its measured size. Alpha is reset
        // because an earlier playDisappear left it at 0.
        packet.x = x - size / 2
        packet.y = y - size / 2
        packet.alpha = 1f
        val grow = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(packet, SCALE_X, 0.3f, 1f),
                ObjectAnimator.ofFloat(packet, SCALE_Y, 0.3f, 1f)
            )
            duration = 300
        }
        grow.addListener(end(onShown))
        grow.start()
    }

    fun startFly(x: Float, y: Float, size: Float, onShown: () -> Unit) = showAt(x, y, size, onShown)

    fun flyTo(x: Float, y: Float, size: Float, onShown: () -> Unit) = showAt(x, y, size, onShown)

    /** Flies the packet to the target and runs [onArrived]. */
    fun flyToTarget(onArrived: () -> Unit) {
        val fly = AnimatorSet().apply {
            // The end points subtract half the packet's width and height so its centre lands on
            // the target. The shrink to 0.4 keeps the centre there, since scaling pivots on the
            // view's centre by default.
            playTogether(
                ObjectAnimator.ofFloat(packet, X, packet.x, targetX - packet.width / 2f),
                ObjectAnimator.ofFloat(packet, Y, packet.y, targetY - packet.height / 2f),
                ObjectAnimator.ofFloat(packet, SCALE_X, 1f, 0.4f),
                ObjectAnimator.ofFloat(packet, SCALE_Y, 1f, 0.4f)
            )
            duration = 500
        }
        fly.addListener(end(onArrived))
        fly.start()
    }

    /** Flies to the target, fades out and runs [onGone]. */
    fun playDisappear(onGone: () -> Unit) = flyToTarget {
        val fade = ObjectAnimator.ofFloat(packet, ALPHA, 1f, 0f).setDuration(200)
        fade.addListener(end(onGone))
        fade.start()
    }

    fun setOnFinish(onGone: () -> Unit) = playDisappear(onGone)

    private fun end(action: () -> Unit) = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action()
    }
}
