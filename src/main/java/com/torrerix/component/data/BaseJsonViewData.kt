package com.torrerix.component.data

/** The part of a widget's JSON config every widget reads: its theme colour ("#RRGGBB"). */
open class BaseJsonViewData(
    val themeColor: String = ""
)
