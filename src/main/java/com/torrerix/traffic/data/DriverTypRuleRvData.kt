/*
 * Sealed row types for a multi-type list adapter, where itemType picks the row layout. Title and
 * Content carry text; RuleTitle and RuleContent carry only their type.
 */
package com.torrerix.traffic.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Rows of the rule list: group titles and numbered contents. */
sealed class DriverTypRuleRvData : MultiItemEntity {
    data class Title(val title: String, override val itemType: Int) : DriverTypRuleRvData()

    data class Content(val id: String, val content: String, override val itemType: Int) : DriverTypRuleRvData()

    class RuleTitle(override val itemType: Int) : DriverTypRuleRvData()

    class RuleContent(override val itemType: Int) : DriverTypRuleRvData()
}
