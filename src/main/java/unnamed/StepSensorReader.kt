package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Counts steps with Android's step sensors. The callback gets the base count plus the steps taken
 * since listening started: the step counter's total minus its first reading, or one per event of
 * the step detector when the device has no counter.
 */
object StepSensorReader {
    private var sensorManager: SensorManager? = null
    private var listener: SensorEventListener? = null

    fun startListening(context: Context, base: Int, onSteps: (Int) -> Unit) {
        stopListening()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val sensor = counter ?: manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) ?: return
        val stepListener = object : SensorEventListener {
            private var first = -1f
            private var detected = 0

            override fun onSensorChanged(event: SensorEvent) {
                val steps = if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    if (first < 0f) first = event.values[0]
                    (event.values[0] - first).toInt()
                } else {
                    detected += event.values[0].toInt()
                    detected
                }
                onSteps(base + steps)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        manager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager = manager
        listener = stepListener
    }

    fun startStepCounting(context: Context, base: Int, onSteps: (Int) -> Unit) =
        startListening(context, base, onSteps)

    fun observeSteps(context: Context, base: Int, onSteps: (Int) -> Unit) =
        startListening(context, base, onSteps)

    fun stopListening() {
        listener?.let { sensorManager?.unregisterListener(it) }
        listener = null
        sensorManager = null
    }
}
