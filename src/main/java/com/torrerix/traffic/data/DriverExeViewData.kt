/*
 * Both fields default to 1: subject one in order mode.
 */
package com.torrerix.traffic.data

/** Data of the embedded exercise widget: the subject (1 or 2) and the practice mode (1 order, 2 choose-100). */
class DriverExeViewData {
    var sub: Int = 1
    var type: Int = 1
}
