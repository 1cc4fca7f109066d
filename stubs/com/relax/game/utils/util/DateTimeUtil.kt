package com.relax.game.utils.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stand-in for the maker's date helper (not served): formats a time in milliseconds with the
 * pattern the type names.
 */
object DateTimeUtil {

    enum class FormatTimeType(val pattern: String) {
        yyyyMMdd_zh("yyyy年MM月dd日")
    }

    fun formatTime(time: Long, type: FormatTimeType): String {
        return SimpleDateFormat(type.pattern, Locale.CHINA).format(Date(time))
    }
}
