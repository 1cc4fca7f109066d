/*
 * Holds step-target editing state and stores step targets and dated records as JSON in MMKV
 * through Gson. targets keeps one goal for each type 0, 1 and 2. changeTarget moves a goal by that
 * type's increment and reports the changed type through changedTypeLive. loadTargets and
 * saveTargets read and write a target map, and loadRecords and saveRecords do the same for records
 * keyed by Long. Nothing loads or saves targets automatically, so callers must assign what they
 * load and pass in the map they want saved.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.StepCountRecordData

import unnamed.MmkvProvider
import unnamed.StringDecoder

class StepCountRecordViewmodel : ViewModel() {
    private val storageKey = StringDecoder.decode("")
    val changedTypeLive = MutableLiveData<Int>() // 修改数据的类型
    val increments = mutableMapOf(
        0 to 25,
        1 to 100,
        2 to 100,
    )// 每次增减的步长
    var targets = mutableMapOf(
        0 to 5000,
        1 to 100,
        2 to 100000
    ) // 目标步数
    /**
     * Start of the current day, computed once when the ViewModel is constructed.
     */
    var dateMillis = CalendarUtil.getDayStart(System.currentTimeMillis()) // 当前日期

    /**
     * These TypeToken subclasses capture the generic map types so Gson can rebuild the maps from
     * JSON.
     */
    class TargetMapTypeToken : TypeToken<Map<Int, Int>>()

    class RecordMapTypeToken : TypeToken<Map<Long, StepCountRecordData>>()

    /**
     * 获取记录数据
     */
    fun loadRecords(context: Context): MutableMap<Long, StepCountRecordData> {
        val mmkv = MmkvProvider.getMmkv(context)
        // A missing or empty stored string yields a new empty map instead of being parsed.
        val json = mmkv.getString(storageKey + StringDecoder.decode(""), "")
        return if (json?.isNotEmpty() == true) {
            Gson().fromJson<MutableMap<Long, StepCountRecordData>>(json, RecordMapTypeToken().type)
        } else {
            mutableMapOf<Long, StepCountRecordData>()
        }
    }

    /**
     * 设置目标步数
     */
    fun changeTarget(
        type: Int,
        isAdd: Boolean,
    ) {
        // type must be a key of increments, otherwise step!! throws. For example, type 0 at 5000,
        // decreased, becomes 5000 - 25 = 4975.
        val step = increments[type]
        val target = if (isAdd) {
            (targets[type] ?: 0) + step!!
        } else {
            (targets[type] ?: 0) - step!!
        }
        var targetCount = target
        // A negative result is clamped to 0. For example, type 1 at 50 minus 100 stores 0.
        if (targetCount < 0) {
            targetCount = 0
        }
        val text = targetCount.toString()
        // Results longer than nine digits are capped at 999999999. For example, 999999950 + 100 =
        // 1000000050, which has ten digits, so 999999999 is stored.
        val content = if (text.length > 9) {
            999999999
        } else {
            targetCount
        }
        targets[type] = content
        // The type is posted even when the value did not change, so observers always refresh that
        // type.
        changedTypeLive.value = type
    }

    /**
     * 保存目标步数
     */
    fun saveTargets(
        targetMap: Map<Int, Int>,
        context: Context,
    ) {
        val json = Gson().toJson(targetMap)
        val mmkv = MmkvProvider.getMmkv(context)
        mmkv.putString(storageKey + StringDecoder.decode(""), json)
    }

    /**
     * 获取目标步数
     */
    fun loadTargets(context: Context): MutableMap<Int, Int> {
        val mmkv = MmkvProvider.getMmkv(context)
        val json = mmkv.getString(storageKey + StringDecoder.decode(""), "")
        return if (json?.isNotEmpty() == true) {
            Gson().fromJson<MutableMap<Int, Int>>(json, TargetMapTypeToken().type)
        } else {
            // These defaults match the initial values of the targets field.
            mutableMapOf(
                0 to 5000,
                1 to 100,
                2 to 100000
            )
        }
    }

    /**
     * 保存记录数据
     */
    fun saveRecords(
        records: Map<Long, StepCountRecordData>,
        context: Context,
    ) {
        val json = Gson().toJson(records)
        val mmkv = MmkvProvider.getMmkv(context)
        mmkv.putString(storageKey + StringDecoder.decode(""), json)
    }
}
