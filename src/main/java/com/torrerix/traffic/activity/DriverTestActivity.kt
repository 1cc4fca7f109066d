package com.torrerix.traffic.activity

/** The exam screen the exam homes open: [DriverTestActivity1] (subject extra), under the name its callers use. */
typealias DriverTestActivity = DriverTestActivity1
