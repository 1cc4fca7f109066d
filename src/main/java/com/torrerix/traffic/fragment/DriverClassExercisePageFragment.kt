package com.torrerix.traffic.fragment

/** The practice question page: [DriverClassExercisePageFragment1] is the page, under the name its callers use. */
typealias DriverClassExercisePageFragment = DriverClassExercisePageFragment1
