package com.torrerix.traffic.data

/** A saved day of the walk-every-day card, keyed by its date text. */
data class Alldays(val everyDayTraget: EveryDayTraget? = null, val date: String = "")
