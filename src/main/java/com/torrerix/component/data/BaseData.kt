package com.torrerix.component.data

import java.io.Serializable

/** Common supertype of the app's plain data records. */
open class BaseData : Serializable
