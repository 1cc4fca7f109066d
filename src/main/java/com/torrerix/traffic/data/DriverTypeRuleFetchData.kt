/*
 * A rule sheet with a heading and intro text over a list of groups, each holding id-numbered
 * items. All nested types are Serializable so the sheet can be passed whole.
 */
package com.torrerix.traffic.data

import java.io.Serializable

/** A rule sheet: groups of numbered rules. */
data class DriverTypeRuleFetchData(
    val ruleTitle: String = "",
    val ruleContent: String = "",
    val data: List<Group> = emptyList(),
) : Serializable {
    data class Group(
        val title: String = "",
        val contents: List<Item> = emptyList(),
    ) : Serializable

    data class Item(
        val id: String = "",
        val content: String = "",
    ) : Serializable
}
