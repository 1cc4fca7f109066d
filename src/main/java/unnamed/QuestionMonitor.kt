package unnamed

import android.os.CountDownTimer

/** The one running question countdown: ticks every [tickMs] with the time left, then finishes. */
object QuestionMonitor {
    private var timer: CountDownTimer? = null

    fun startCountDown(totalMs: Long, tickMs: Long, onFinish: () -> Unit, onTick: (Long) -> Unit) {
        cancel()
        timer = object : CountDownTimer(totalMs, tickMs) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished)

            override fun onFinish() {
                timer = null
                onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
