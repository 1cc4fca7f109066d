/*
 * Answers every authorization call synchronously with the current authorized flag before
 * returning. Callers such as PayoutsDialog therefore continue within the same call.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/**
 * The payout account (Alipay) authorization. The Alipay SDK is not part of this build: every check and every
 * request answers "not authorized" unless a test sets [authorized].
 */
object AliPayUtils {

    /** Set by a test: the payout account counts as authorized. */
    @JvmStatic
    var authorized = false

    fun authorize(activity: Activity, owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        callback(authorized)
    }

    fun checkAuthorized(callback: (Boolean) -> Unit) {
        callback(authorized)
    }
}
