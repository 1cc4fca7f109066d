/*
 * Holds one walk's values; only startMinute is a var and can be reassigned after construction.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseData

data class WalkTimeData(val mile:String,val time:Int,val calorie:String,val sports:String,var startMinute:Int,val step:Int):BaseData()
