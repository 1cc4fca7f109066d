/*
 * Runs a single shared CountDownTimer whose ticks and end go to the caller's lambdas. start always
 * cancels the previous timer first, and the field is cleared once a timer ends or is cancelled.
 */
package unnamed

import android.os.CountDownTimer

/** The one countdown of the sign-matching game: starting a new one cancels the running one. */
object CountDownManager {
    private var timer: CountDownTimer? = null

    fun start(millisInFuture: Long, countDownInterval: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        cancel()
        val tick = onTick
        val finish = onFinish
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

            override fun onFinish() {
                // Cleared on finish, so a later cancel() finds no timer and does nothing.
                timer = null
                finish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
