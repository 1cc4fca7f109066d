/*
 * Tests the meal diary. Meals are added by filling and saving the entry screen, read back per day
 * through the view model, and removed. A save with a blank field keeps the screen open, while an
 * oversized amount still saves. The last test steps the date dialog a month from month ends and
 * checks that dismissing it removes its lifecycle observers from the host.
 */
package com.torrerix.traffic.health

import android.content.Intent
import com.torrerix.component.util.CalendarUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import android.os.Looper
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.dialog.EnjoyHealthDialog
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import unnamed.DateFormatter

@RunWith(RobolectricTestRunner::class)
class DietTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every meal is filed under the start of today, the key used to look up loadRecords results.
     */
    private val day = CalendarUtil.getDayStart(System.currentTimeMillis())

    /**
     * Opens the entry screen for today, fills every field and saves; the finishing screen shows
     * that the save went through.
     */
    private fun addMeal(food: String, kcal: String, protein: String, fat: String, carbs: String, amount: String = "1") {
        // the widget puts its extras under one hidden (empty) key: the day is the one put last
        val intent = Intent(app, EnjoyHealthActivity::class.java).putExtra("", day)
        val screen = Robolectric.buildActivity(EnjoyHealthActivity::class.java, intent).setup().get()
        with(screen.binding) {
            foodNameInput.setText(food)
            numberInput.setText(amount)
            unitInput.setText("bowl")
            calorieInput.setText(kcal)
            proteinInput.setText(protein)
            fatInput.setText(fat)
            carbInput.setText(carbs)
            saveButton.performClick()
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun twoMealsAddedOneDeletedTheTotalsChange() {
        addMeal("rice", "300", "6", "1", "66")
        addMeal("soup", "120", "8", "5", "10")
        val viewModel = EnjoyHealthViewModel()
        val meals = viewModel.loadRecords(app)[day]!!
        // Meals come back in the order they were added.
        assertEquals(listOf("rice", "soup"), meals.map { it.foodName })
        // car sums the calories, 300 + 120 = 420; protein sums 6 + 8 = 14.
        assertEquals(420, meals.sumOf { it.car })
        assertEquals(14, meals.sumOf { it.protein })

        // Removing the first meal, rice, leaves only soup.
        viewModel.removeRecord(meals[0], app, day)

        val left = viewModel.loadRecords(app)[day]!!
        // Only soup's 120 calories remain.
        assertEquals(120, left.sumOf { it.car })
        assertEquals(10, left.sumOf { it.c })
    }

    @Test
    fun aMealWithABlankFieldIsNotSaved() {
        val intent = Intent(app, EnjoyHealthActivity::class.java).putExtra("", day)
        val screen = Robolectric.buildActivity(EnjoyHealthActivity::class.java, intent).setup().get()
        screen.binding.foodNameInput.setText("tea")
        screen.binding.saveButton.performClick()
        // Only the name was filled in, so the screen stays open and nothing is stored for the day.
        assertTrue(!screen.isFinishing)
        assertTrue(EnjoyHealthViewModel().loadRecords(app)[day].isNullOrEmpty())
    }

    @Test
    fun anAmountTooLargeForAnIntIsSavedAsTheOtherFieldsAre() {
        // 99999999999 exceeds Int.MAX_VALUE (2147483647), yet the meal is still saved.
        addMeal("rice", "300", "6", "1", "66", amount = "99999999999")
        assertEquals(listOf("rice"), EnjoyHealthViewModel().loadRecords(app)[day]!!.map { it.foodName })
    }

    @Test
    fun theDatePickerStepsWholeMonthsFromTheDayItOpensOn() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts the host's observers beforehand, to check that each dialog removes what it adds.
        val observers = (home.lifecycle as LifecycleRegistry).observerCount
        // clear() zeroes the time fields so only year, month and day count; the month is given
        // from 1 and shifted to Calendar's zero-based month.
        fun date(month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(2026, month - 1, day) }.timeInMillis
        // 31 January, next: February (not 3 March); 1 March, previous: February (not 29 January)
        for ((opened, next, shown) in listOf(Triple(date(1, 31), true, date(2, 28)), Triple(date(3, 1), false, date(2, 1)))) {
            // Given the host as lifecycle owner; the final check requires the dialog not to stay
            // registered there after dismissal.
            val dialog = EnjoyHealthDialog(home, opened, home) {}
            dialog.show()
            (if (next) dialog.binding.upButton else dialog.binding.backButton).performClick()
            assertEquals(DateFormatter.formatDate(shown), dialog.binding.dateText.text.toString())
            dialog.dismiss()
            // Runs the dismissal's posted work before the next dialog opens and the observer count
            // is compared.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(observers, (home.lifecycle as LifecycleRegistry).observerCount) // dismissed dialogs let go
    }
}
