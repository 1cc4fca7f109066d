/*
 * Every public overload builds a Glide request and hands it to into, which picks the target by the
 * view's type. The overloads differ only in which context starts the request and which placeholder
 * or error drawable is attached. Requests started with Glide.with(view) follow the lifecycle of
 * the fragment or activity that holds the view; those started with a Context follow that context.
 * An ImageView receives the image as its content, even through loadBackground.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads image URLs into views: an ImageView shows the image, any other view gets it as its background.
 */
object GlideUtils {

    fun load(url: String?, view: View) = into(Glide.with(view).load(url), view)

    fun load(context: Context, view: View, url: String?, placeHolder: Drawable? = null) =
        into(Glide.with(context).load(url).placeholder(placeHolder), view)

    fun loadBackground(url: String?, view: View) = into(Glide.with(view).load(url), view)

    fun loadBackground(
        context: Context,
        view: View,
        url: String?,
        error: Drawable? = null,
        defaultDrawable: Drawable? = null
    ) = into(Glide.with(context).load(url).placeholder(defaultDrawable).error(error), view)

    fun loadImage(url: String?, view: View) = into(Glide.with(view).load(url), view)

    fun loadImage(context: Context, view: View, url: String?, placeholder: Drawable? = null) =
        into(Glide.with(context).load(url).placeholder(placeholder), view)

    fun loadInto(url: String?, view: View) = into(Glide.with(view).load(url), view)

    fun loadInto(context: Context, view: View, url: String?, placeholder: Drawable? = null) =
        into(Glide.with(context).load(url).placeholder(placeholder), view)

    fun loadStringImage(context: Context, view: View, url: String?) =
        into(Glide.with(context).load(url), view)

    fun loadViewBackground(url: String?, view: View) = into(Glide.with(view).load(url), view)

    fun setBackground(url: String?, view: View) = into(Glide.with(view).load(url), view)

    private fun into(request: RequestBuilder<Drawable>, view: View) {
        if (view is ImageView) {
            request.into(view)
        } else {
            request.into(BackgroundTarget(view))
        }
    }

    /**
     * Glide keeps the request on the view's tag, so a new load into the same view replaces the one
     * before it.
     */
    private class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

        override fun onResourceLoading(placeholder: Drawable?) {
            // With no placeholder, the view keeps its current background while the image loads.
            if (placeholder != null) view.background = placeholder
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) view.background = errorDrawable
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            // Glide may reuse a cleared drawable, so the view must let go of it. A null
            // placeholder leaves the view with no background.
            view.background = placeholder
        }
    }
}
