/*
 * Three levels of content: topic, then tips, then points. Every level is Serializable, so a whole
 * topic can travel in a Bundle, and every field has an empty default.
 */
package com.torrerix.traffic.data

import java.io.Serializable

/** A subject-two topic: numbered tips, each with numbered points (optionally with a picture). */
data class DriverTwoDataItem(
    val title: String = "",
    val icon: String = "",
    val data: List<Tip> = emptyList(),
) : Serializable {
    data class Tip(
        val titleSecond: String = "",
        val tip: String = "",
        val dataSecond: List<Point> = emptyList(),
    ) : Serializable

    data class Point(
        val titleThird: String = "",
        val imgUrl: String = "",
    ) : Serializable
}
