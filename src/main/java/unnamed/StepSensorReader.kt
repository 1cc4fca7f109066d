package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Reads the phone's step counter (steps since boot) and hands each new value on. */
object StepSensorReader {

    private var sensorManager: SensorManager? = null
    private var listener: SensorEventListener? = null

    /** Listens to the step counter; [onCount] gets every value it reports. A new call replaces the old one. */
    fun read(context: Context, onCount: (Int) -> Unit) {
        stopListening()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val l = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onCount(event.values[0].toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        manager.registerListener(l, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager = manager
        listener = l
    }

    fun stopListening() {
        listener?.let { sensorManager?.unregisterListener(it) }
        listener = null
    }
}
