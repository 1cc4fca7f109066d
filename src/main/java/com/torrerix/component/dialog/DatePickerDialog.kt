/*
 * Wraps the platform date picker, preset to today, and passes the chosen date to onPicked.
 */
package com.torrerix.component.dialog

import android.content.Context
import java.util.Calendar

/** Asks for a date (today preset) and hands it to [onPicked]; the month is 0-based as in Calendar. */
class DatePickerDialog(private val context: Context, private val onPicked: (DateInfo) -> Unit) {

    /**
     * monthOfYear is 0-based, so picking the third month gives 2.
     */
    data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)

    fun show() {
        val today = Calendar.getInstance()
        /**
         * Fully qualified because this class shares the platform dialog's name.
         */
        android.app.DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth -> onPicked(DateInfo(year, monthOfYear, dayOfMonth)) },
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
