/*
 * Restores a recharge view's charge from the stored start time, and stores every new start the
 * view reports.
 */
package unnamed

import android.content.Context
import com.torrerix.page_step.view.RedPackRechargeView

/** Keeps the recharge red packet's charge going across visits: the last charge start is stored. */
object RechargeViewBinder {

    private const val PREFS = "step_recharge"
    private const val KEY_START = "charge_start"

    fun bind(view: RedPackRechargeView, context: Context) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Hooked up before startCharge, so a start reported by that call is also stored.
        view.onChargeStarted = { prefs.edit().putLong(KEY_START, it).apply() }
        // Passes 0 when no start has been stored yet.
        view.startCharge(prefs.getLong(KEY_START, 0L))
    }
}
