/*
 * Keeps the reward state in the "step_reward" preferences and announces rewards, watch counts and
 * the sign-in gift through LiveData. Every method taking a Context also stores its application
 * context, which refreshState, notifyNewUser and markSignIn need; before any such call, those
 * three do nothing. refreshState draws an amount, advances the watch count on task steps and posts
 * both. markSignIn pays the gift once through refreshState.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.page_step.data.RewardData
import kotlin.random.Random

/**
 * The step page's reward backend: the stored money, the ad-watch task count (5 a round, 10 once a round
 * was finished) and the rewards it grants.
 * Rewards are handed out through [rewardData]; the observers store the new total with [updateTotal].
 */
class StepHelper {

    /**
     * Each grant replaces the value, so observers see the latest reward.
     */
    private val rewardLiveData = MutableLiveData<RewardData>()
    /**
     * true means the new-user gift is due, false means it was just paid, and null means neither
     * has happened yet.
     */
    private val signInLiveData = MutableLiveData<Boolean?>()
    /**
     * The watch count after each grant.
     */
    private val stateLiveData = MutableLiveData<Int>()

    fun rewardData(): LiveData<RewardData> = rewardLiveData

    fun signInData(): LiveData<Boolean?> = signInLiveData

    fun stateData(): LiveData<Int> = stateLiveData

    fun getMoney(context: Context): Float = prefs(context).getFloat(KEY_MONEY, 0f)

    fun updateTotal(total: Float, context: Context) {
        prefs(context).edit().putFloat(KEY_MONEY, total).apply()
    }

    /**
     * Adds to the stored total: 1.5 plus 0.25 stores 1.75.
     */
    fun addReward(amount: Float, context: Context) {
        updateTotal(getMoney(context) + amount, context)
    }

    fun getStepCount(context: Context): Int = prefs(context).getInt(KEY_COUNT, 0)

    fun setStep(count: Int, context: Context) {
        prefs(context).edit().putInt(KEY_COUNT, count).apply()
    }

    fun isExtended(context: Context): Boolean = prefs(context).getBoolean(KEY_EXTENDED, false)

    /** A round of the task is over: the count starts again and the next rounds need 10 watches. */
    fun reset(context: Context) {
        // KEY_EXTENDED is never set back to false here, so every later round needs 10 watches.
        prefs(context).edit().putInt(KEY_COUNT, 0).putBoolean(KEY_EXTENDED, true).apply()
    }

    /**
     * Grants one reward. With [showDialog] the reward counts as a task step (an ad watched) and is offered for
     * doubling; without it (wheel prize, sign-in, payout page) it is paid as it is.
     */
    fun refreshState(showDialog: Boolean = true) {
        // appContext is set by prefs(), so nothing happens until some call has passed a Context.
        val context = appContext ?: return
        val money = getMoney(context)
        // nextInt's upper bound is exclusive, so this gives 3000..8000 while the stored money is
        // under 100, and 100..500 otherwise.
        val amount = if (money < 100f) Random.nextInt(3000, 8001) else Random.nextInt(100, 501)
        val max = if (isExtended(context)) 10 else 5
        var count = getStepCount(context)
        // A non-task grant, or one at the limit, leaves the count alone.
        if (showDialog && count < max) {
            count++
            setStep(count, context)
        }
        // The second figure is the stored money scaled by 10000 plus the new amount: money 0.5 and
        // amount 4000 give 9000. The payout flag is true once the count is at the limit, and again
        // on every later task grant while the count stays there. With limit 5, a count of 4
        // becomes 5 and the payout dialog is offered.
        val reward = RewardData(
            data = RewardData.Data(RewardData.Integral(amount.toFloat(), money * 10000 + amount)),
            isDoubling = showDialog,
            isShowPayoutsDialog = showDialog && count == max
        )
        // LiveData.setValue must run on the main thread.
        rewardLiveData.value = reward
        stateLiveData.value = count
    }

    /** A new user who is not logged in: the new-user sign-in gift becomes due. */
    fun notifyNewUser() {
        val context = appContext ?: return
        // Posts true only while the gift is unpaid; otherwise nothing is posted.
        if (!prefs(context).getBoolean(KEY_NEW_USER_GIFT, false)) signInLiveData.value = true
    }

    /** Pays the new-user sign-in gift once. */
    fun markSignIn() {
        val context = appContext ?: return
        // The flag makes the gift payable only once, and it is set before paying.
        if (prefs(context).getBoolean(KEY_NEW_USER_GIFT, false)) return
        prefs(context).edit().putBoolean(KEY_NEW_USER_GIFT, true).apply()
        signInLiveData.value = false
        // Paid as a plain grant, with no doubling and no count step.
        refreshState(showDialog = false)
    }

    private fun prefs(context: Context): SharedPreferences {
        // Every preference access also records the application context for the context-free
        // methods.
        appContext = context.applicationContext
        return context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * appContext, the preference file name and the keys live here, so every StepHelper instance
     * shares them.
     */
    companion object {
        private const val PREFS = "step_reward"
        private const val KEY_MONEY = "money"
        private const val KEY_COUNT = "watch_count"
        private const val KEY_EXTENDED = "extended"
        private const val KEY_NEW_USER_GIFT = "new_user_gift"

        /** The application context, kept from the first call that hands one in. */
        private var appContext: Context? = null
    }
}
