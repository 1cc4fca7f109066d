package com.torrerix.traffic.data

/** Style of one pass-subject card; [subject] is the subject number (2, 3 or 4). */
data class DriverPassSubsViewData(val subject: Int = 0)
