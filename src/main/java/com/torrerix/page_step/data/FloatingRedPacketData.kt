/*
 * Plain holder of three nullable image URLs, all null until assigned.
 */
package com.torrerix.page_step.data

/** Images of the floating red packet page. */
class FloatingRedPacketData {
    var redPacketUrl: String? = null
    var titleUrl: String? = null
    var conUrl: String? = null
}
