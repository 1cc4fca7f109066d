/*
 * Robolectric tests for the step-count card. Sensor readings reach it through the shadow
 * SensorManager, and a target typed into StepSetDialog comes back into the card's text and
 * progress. A destroyed card stops writing its day on lifecycle events, and the step record page
 * is restored from saved state. stepCard builds the card the way the page framework does and lets
 * the main looper run, so every test that uses it gets a card already attached and shown. Each
 * test builds its own activity, so only what the viewmodels persist can cross between tests.
 */
package com.torrerix.traffic.health

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.view.StepCountView
import java.time.Duration
import java.util.Calendar
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.fragment.StepCountRecordFragment
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class StepCountViewTest {

    /**
     * Sets all three JSON texts before the view is attached to the activity. It then shows the
     * window and advances the main looper's clock, so work the card posts while attaching has run
     * before a test touches it.
     */
    private fun stepCard(activity: AppCompatActivity): StepCountView {
        // as the page framework makes a widget: by reflection with (Context), then its three JSON texts
        val view = Class.forName(StepCountView::class.java.name).getConstructor(Context::class.java)
            .newInstance(activity) as JsonBaseView
        view.setDataJson("""{"themeColor":"#2196FF"}""")
        view.setDataListJson("")
        view.setViewJson("")
        activity.setContentView(view)
        activity.window.decorView.dispatchWindowVisibilityChanged(android.view.View.VISIBLE) // the window is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a frame: the window shows
        return view as StepCountView
    }

    @Test
    fun countsStepsFromTheSensorAndTakesATarget() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Registered before stepCard runs, so the counter already exists whenever the card looks
        // for one.
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        // the permission's name is a hidden (empty) string: grant that name
        shadowOf(activity.application).grantPermissions("")
        val card = stepCard(activity)

        card.binding.stepCountProgress.performClick() // start counting
        // The readings are running totals, and the card counts from the first one it sees: 1050 −
        // 1000 gives the 50 steps that later make progress 0.5 against a target of 100.
        for (total in listOf(1000f, 1020f, 1050f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total)).build())
        }

        card.binding.stepCountSetPlan.performClick()
        // getLatestDialog returns the last dialog shown, which the plan click must have opened.
        val dialog = ShadowDialog.getLatestDialog() as StepSetDialog
        dialog.binding.editText.setText("100")
        // 100 is accepted here, while the next test shows 99 refused.
        dialog.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a frame: the window shows

        assertEquals("100", card.binding.stepCountTarget.text.toString())
        assertEquals(0.5f, card.binding.stepCountProgress.progress, 0.001f) // 50 steps of 100
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun theTargetDialogRefusesTargetsOutOfRange() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val saved = ArrayList<String>()
        val dialog = StepSetDialog(activity, "6000", "#2196FF") { saved.add(it) }
        dialog.show()
        // Refused in turn: empty, a leading zero, one below 100, and 100001. The final 8000 is the
        // only save.
        for (text in listOf("", "0500", "99", "100001")) {
            dialog.binding.editText.setText(text)
            dialog.binding.saveButton.performClick()
        }
        assertTrue(saved.isEmpty())
        dialog.binding.editText.setText("8000")
        dialog.binding.saveButton.performClick()
        assertEquals(listOf("8000"), saved)
    }

    @Test
    fun aDestroyedCardNoLongerSavesItsStepsWhenTheScreenStops() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        stepCard(screen.get()).onDestroy() // its host (a page) went while the activity stays
        val steps = StepCountViewmodel()
        // The viewmodel's record of 500 for today (by day of month) is written after the card is
        // destroyed. The assertion then shows that the stop which follows leaves that record
        // untouched.
        steps.saveStepCountData(StepCountData(stepCount = 500, day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), screen.get())
        screen.pause().stop()
        assertEquals(500, steps.loadStepCountData(screen.get()).stepCount)
    }

    @Test
    fun aStepRecordPageSurvivesTheScreenBeingRecreated() {
        // kept at created: the page's views need colours that are hidden strings
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        screen.get().supportFragmentManager.beginTransaction().add(StepCountRecordFragment(isShow = true), "page").commitNow()
        // Recreation builds the fragment anew from the bundle through the fragment manager, not
        // from the instance added above. Finding it by tag therefore proves the class can be
        // restored from saved state.
        val saved = android.os.Bundle().also { screen.saveInstanceState(it) }
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).create(saved).get()
        assertTrue(again.supportFragmentManager.findFragmentByTag("page") is StepCountRecordFragment)
    }
}
