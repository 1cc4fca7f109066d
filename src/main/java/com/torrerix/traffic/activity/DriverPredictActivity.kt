package com.torrerix.traffic.activity

/** The "predict" (mock exam) screen: [DriverTestActivity1] takes the same extras (subject, exam style). */
typealias DriverPredictActivity = DriverTestActivity1
