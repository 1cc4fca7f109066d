/*
 * Every level is nullable or empty by default, so a partial server answer still parses.
 */
package com.torrerix.component.data

/** The content server's paged answer: data.records[].dataItem holds one record as JSON text. */
data class SplitResponseData(val data: Page? = null) {
    data class Page(val records: List<Record>? = null)

    data class Record(val dataItem: String = "")
}
