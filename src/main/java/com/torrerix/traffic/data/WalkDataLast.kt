package com.torrerix.traffic.data

/** A cell of the walk calendar: the day of the month (0 = blank) and that day's saved walk. */
data class WalkDataLast(var item: Int = 0, var data: EveryDayTraget = EveryDayTraget())
