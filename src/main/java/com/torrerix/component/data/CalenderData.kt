package com.torrerix.component.data

/** Calendar cells. */
class CalenderData {
    /** One day cell: [date] is the day's start (ms), [day] its day of month, [isGrey] for days of the months around. */
    data class Date(
        val date: Long = 0L,
        val day: Int = 0,
        val isGrey: Boolean = false
    )
}
