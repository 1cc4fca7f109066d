/*
 * Serializable string fields, each nullable with a default, so a caller may omit any of them.
 */
package com.torrerix.traffic.data

import java.io.Serializable

data class WalkViewData(
    val secondBackground: String? = "",
    val mainColor: String? = "",
    val bgColorStart: String? = "",
    val bgColorEnd: String? = ""
): Serializable
