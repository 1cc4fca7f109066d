package com.torrerix.page_step.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/**
 * The payout account (Alipay) authorization. The Alipay SDK is not part of this build, so no account is
 * ever authorized: every check and every request answers "not authorized".
 */
object AliPayUtils {

    fun authorize(activity: Activity, owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        callback(false)
    }

    fun checkAuthorized(callback: (Boolean) -> Unit) {
        callback(false)
    }
}
