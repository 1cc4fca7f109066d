/*
 * Robolectric test of the walking card. Step-counter readings become a step count and calories,
 * and today's values are saved when the host pauses and shown again by a new card in a new
 * activity. Destroying the card cancels its timer in the host's lifecycleScope while the activity
 * stays alive.
 */
package com.torrerix.traffic.health

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.view.WalkEveryday
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class WalkEverydayTest {

    /**
     * Builds the card like the page framework does, through its (Context) constructor, then idles
     * the main looper once so work posted on attach has run.
     */
    private fun card(activity: AppCompatActivity): WalkEveryday {
        val view = WalkEveryday::class.java.getConstructor(Context::class.java).newInstance(activity)
        view.setDataJson("""{"mainColor":"#FF7043"}""")
        view.setDataListJson("")
        view.setViewJson("")
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * Fails with a null-pointer error if the card has no view with that id.
     */
    private fun shown(card: WalkEveryday, id: Int) = card.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun countsSensorStepsAndShowsTheSameDayAfterReopening() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val sensors = home.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        // the permission's name is a hidden (empty) string: grant that name
        shadowOf(home.get().application).grantPermissions("")
        val first = card(home.get())
        // Running totals: 5100 − 5000 gives the 100 steps shown, which the card displays as 28.0
        // calories.
        for (total in listOf(5000f, 5100f)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total)).build())
        }
        assertEquals("100", shown(first, R.id.stepText))
        assertEquals("28.0", shown(first, R.id.calorieText))

        home.pause() // the card saves today
        // A fresh activity and a fresh card: the same 100 steps can only come from what the first
        // card saved on pause.
        val again = card(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        assertEquals("100", shown(again, R.id.stepText))
        assertEquals("28.0", shown(again, R.id.calorieText))

        first.onDestroy() // its host (a page) went while the activity stays: the timer stops
        // No child jobs left under the activity's scope means onDestroy cancelled the card's timer
        // coroutine, although the activity is still alive.
        assertTrue(home.get().lifecycleScope.coroutineContext.job.children.none())
    }
}
