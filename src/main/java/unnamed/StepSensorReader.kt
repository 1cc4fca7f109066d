/*
 * Wraps the STEP_COUNTER sensor two ways: a one-shot read that unregisters after the first event,
 * and a continuous listener measured from its own first event. Only one continuous listener is
 * kept, and its manager and listener are stored so that stopListening can unregister them.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Reads the device step counter (steps since boot). */
object StepSensorReader {
    /**
     * Null when nothing is listening.
     */
    private var listening: Pair<SensorManager, SensorEventListener>? = null

    /** Hands the counter's current value to [onCount] once. */
    fun read(context: Context, onCount: (Int) -> Unit) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // With no step counter it returns without ever calling onCount.
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        manager.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Unregistered before the callback, so only the first value is delivered.
                manager.unregisterListener(this)
                // The counter is a float count of steps since boot, cut to an int here.
                onCount(event.values[0].toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Counts steps from now on: [onSteps] gets [base] plus the steps walked since this call, on every
     * new step, until [stopListening] (or the next start).
     */
    fun startListening(context: Context, base: Int, onSteps: (Int) -> Unit) {
        // Ends any earlier listener, so two never run at once.
        stopListening()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // With no sensor, nothing is registered and listening stays null.
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val listener = object : SensorEventListener {
            // -1 marks that no reading has come yet.
            private var first = -1

            override fun onSensorChanged(event: SensorEvent) {
                val counter = event.values[0].toInt()
                // The first event becomes the baseline, so it reports base itself. With base 100,
                // a first reading of 5000 and a later one of 5012, the calls give 100, then 112.
                if (first < 0) first = counter
                onSteps(base + counter - first)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        // Stored only after a sensor was found and the listener registered.
        listening = manager to listener
    }

    fun stopListening() {
        listening?.let { (manager, listener) -> manager.unregisterListener(listener) }
        listening = null
    }
}
