package com.torrerix.traffic.data

/** The day of a walk; its JSON form is the key of the saved walk map. */
data class WalkDate(val year: Int = 0, val monthAndDay: String = "", val week: String = "")
