/*
 * state sits outside the constructor, so equals, hashCode and copy ignore it, and a copy starts at
 * NORMAL.
 */
package com.torrerix.traffic.data

/** A card of the sign matching game: sort 1 shows the image, sort 0 the text. */
data class SignBoomStateData(
    val url: String,
    val text: String,
    val sort: Int = 0
) {
    var state: ItemState = ItemState.NORMAL
}
