/*
 * Keeps the sign-in streak in SharedPreferences as a day count and two day-start timestamps. Each
 * stored timestamp is compared with the local midnight of today or yesterday. signIn must run
 * before saveSignInTime: it reads the previous sign-in day to extend or reset the streak. Once
 * saveSignInTime has stored today, signIn returns without counting.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

/** The 7-day sign-in: days signed in a row, the last sign-in day, and the day the sign-in was last offered. */
class SignInViewmodel {

    fun getSignInDays(context: Context): Int = prefs(context).getInt(KEY_DAYS, 0)

    fun isSignedInToday(context: Context): Boolean = prefs(context).getLong(KEY_LAST_SIGN_IN, 0L) == dayStart(0)

    /** Counts today: one more day in a row, or day 1 again after a missed day. */
    fun signIn(context: Context) {
        if (isSignedInToday(context)) return
        val last = prefs(context).getLong(KEY_LAST_SIGN_IN, 0L)
        // If the last sign-in was yesterday and 3 days are stored, this gives 4. If it was two
        // days ago, or never (0), it gives 1.
        val days = if (last == dayStart(-1)) getSignInDays(context) + 1 else 1
        prefs(context).edit().putInt(KEY_DAYS, days).apply()
    }

    fun saveSignInTime(context: Context) {
        prefs(context).edit().putLong(KEY_LAST_SIGN_IN, dayStart(0)).apply()
    }

    /** True once the sign-in was offered today (see [recordSignInOffer]). */
    fun isSignInOfferedToday(context: Context): Boolean = prefs(context).getLong(KEY_LAST_OFFER, 0L) == dayStart(0)

    /** Records that the sign-in was offered today. */
    fun recordSignInOffer(context: Context) {
        prefs(context).edit().putLong(KEY_LAST_OFFER, dayStart(0)).apply()
    }

    /**
     * Local midnight of today moved by offsetDays, so -1 is yesterday's midnight even across a
     * month or year boundary.
     */
    private fun dayStart(offsetDays: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, offsetDays)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "step_sign_in"
        private const val KEY_DAYS = "days"
        private const val KEY_LAST_SIGN_IN = "last_sign_in"
        private const val KEY_LAST_OFFER = "last_offer"
    }
}
