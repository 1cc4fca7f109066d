/*
 * Loads a remote image with Glide and sets it as a view's background rather than as an image
 * source.
 */
package com.page.travel.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Image loading of the travel module. */
object GlideUtils {
    /** Loads [url] as the background of [view]. */
    fun loadBackground(url: String, view: View) {
        // CustomViewTarget ties the request to the view; on failure or clearing, the background is
        // left as it was.
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = Unit

            override fun onResourceCleared(placeholder: Drawable?) = Unit
        })
    }
}
