/*
 * Tourist spot record whose identity is its listing fields alone; the editable rating, review,
 * note and plan flag are left out of equality.
 */
package com.torrerix.component.data

/** A tourist spot, with the user's rating, review, note and whether it is in the travel plan. */
data class Travel(
    val photos: String = "",
    val name: String = "",
    val rank: String = "",
    val bar: String = "",
    var rating: Float = 0f,
    var envalate: String = "",
    var record: String = "",
    var isPlan: Boolean = false
) {
    /** The same spot whatever the user wrote about it: lists are searched with indexOf after edits. */
    override fun equals(other: Any?): Boolean =
        other is Travel && photos == other.photos && name == other.name && rank == other.rank && bar == other.bar

    /**
     * Hashes the same four fields as equals, so edited spots stay findable in hash sets.
     */
    override fun hashCode(): Int = listOf(photos, name, rank, bar).hashCode()
}
