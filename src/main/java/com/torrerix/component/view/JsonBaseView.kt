/*
 * Keeps its own LifecycleRegistry in step with a host lifecycle found on attach, using flags for
 * attachment, window visibility and the once-only create and destroy. Every attach, detach,
 * visibility change and host event runs sync, which works out the target state and calls onPause
 * or onResume only when that state changes. A host ON_DESTROY, or a host found already destroyed,
 * runs destroy. After destroy, the view ignores any further attach.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewTreeLifecycleOwner

/**
 * A page widget configured from JSON. It is its own [LifecycleOwner]: created when first attached to a window, then
 * resumed/paused with its host (the Fragment view or Activity it sits in) and the window's visibility, and destroyed
 * with its host. The hooks [onCreate], [onResume], [onPause] and [onDestroy] follow that lifecycle.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var hostLifecycle: Lifecycle? = null
    private var attached = false
    private var windowVisible = true
    private var created = false
    private var resumed = false
    private var destroyed = false

    /**
     * Any other host event just recomputes the state, so the view follows its host as it starts
     * and stops.
     */
    private val hostObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) destroy() else sync()
    }

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    abstract fun setViewJson(viewJson: String)

    /** Create: runs once, when the view is first attached. */
    open fun onCreate() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun getHostActivity(): FragmentActivity {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        throw IllegalStateException("${javaClass.simpleName} is not in a FragmentActivity")
    }

    fun getHostFragment(): Fragment = FragmentManager.findFragment(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (destroyed) return
        attached = true
        // a window we are attached to counts as shown until it reports otherwise (its visibility is not final yet here)
        windowVisible = true
        if (!created) {
            created = true
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            onCreate()
        }
        // A lifecycle owner set on the view tree, such as a fragment's view lifecycle, wins over
        // the activity.
        val host = (ViewTreeLifecycleOwner.get(this) ?: getHostActivity()).lifecycle
        if (host !== hostLifecycle) {
            hostLifecycle?.removeObserver(hostObserver)
            hostLifecycle = host
            // Re-attaching under another host moves the observer, so only one host drives the
            // view. addObserver replays the host's earlier events to hostObserver straight away.
            host.addObserver(hostObserver)
        }
        // This call is needed when the host is unchanged, because no observer is added then, and
        // when the host is already destroyed.
        sync()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisible = visibility == VISIBLE
        sync()
    }

    override fun onDetachedFromWindow() {
        attached = false
        // Detaching drops the view to CREATED and runs onPause, but it never destroys the view.
        // The view keeps observing its host until that host is destroyed.
        sync()
        super.onDetachedFromWindow()
    }

    private fun sync() {
        if (!created || destroyed) return
        val hostState = hostLifecycle?.currentState ?: Lifecycle.State.CREATED
        if (hostState == Lifecycle.State.DESTROYED) {
            destroy()
            return
        }
        // If the host is RESUMED but the window is hidden, the target is CREATED, so onPause runs.
        // When the window shows again, the target is RESUMED and onResume runs.
        val target = if (attached && windowVisible && hostState > Lifecycle.State.CREATED) hostState else Lifecycle.State.CREATED
        if (resumed && target != Lifecycle.State.RESUMED) {
            resumed = false
            onPause()
        }
        // onPause runs while the registry still reports RESUMED; onResume runs after it does.
        lifecycleRegistry.currentState = target
        if (!resumed && target == Lifecycle.State.RESUMED) {
            resumed = true
            onResume()
        }
    }

    private fun destroy() {
        if (destroyed) return
        if (resumed) {
            resumed = false
            onPause()
        }
        destroyed = true
        hostLifecycle?.removeObserver(hostObserver)
        hostLifecycle = null
        // A view that was never attached was never created, so it gets neither the DESTROYED state
        // nor onDestroy.
        if (created) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            onDestroy()
        }
    }
}
