/*
 * Keeps a selected day and month for health records, and stores per-day records and per-day limit
 * settings as JSON through MmkvProvider. dayLiveData and monthLiveData hold millisecond timestamps
 * that the navigation methods step, and each step also copies the new value into currentDate,
 * which getLimitOrDefault uses as its lookup key. Records and limits are maps keyed by a Long
 * timestamp. Every read parses the stored JSON again, and every write serializes the whole map
 * back, so saveRecord and removeRecord each load, change and store the map.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.data.EnjoyHealthLimitData
import java.util.Calendar
import unnamed.MmkvProvider
import unnamed.StringDecoder

class EnjoyHealthViewModel: ViewModel() {

    /**
     * Starts at today's day start from CalendarUtil.getDayStart; observers obtained through
     * getDayLiveData see it change when nextDay or previousDay runs.
     */
    private val dayLiveData = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))

    /**
     * The day and month navigation share this field, so whichever was stepped last decides it, and
     * setCurrentDate can overwrite it directly.
     */
    private var currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())

    private var limitData = EnjoyHealthLimitData()

    private val monthLiveData = MutableLiveData<Long>(CalendarUtil.getDayStart(System.currentTimeMillis()))

    fun previousDay() {
        // Steps back by exactly 86,400,000 ms. Assigning value requires the main thread; if the
        // value is null it stays null, and the next line falls back to today's start.
        dayLiveData.value = dayLiveData.value?.minus(24 * 60 * 60 * 1000L)
        currentDate = dayLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        // Queues the same value again for delivery on the main thread after the synchronous
        // assignment above.
        dayLiveData.postValue(currentDate)
    }

    fun saveLimitMap(limitMap: MutableMap<Long, EnjoyHealthLimitData>, context: Context) {
        // Gson writes the Long keys as JSON property names, and loadLimitMap turns them back into
        // Long keys through its TypeToken.
        val json = Gson().toJson(limitMap)
        MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), json)
    }

    fun getCurrentDate(): Long {
        return currentDate
    }

    fun getLimitData(): EnjoyHealthLimitData {
        return limitData
    }

    fun setLimitData(limitData: EnjoyHealthLimitData) {
        this.limitData = limitData
    }

    fun nextMonth() {
        var calendar = Calendar.getInstance();
        // Starts from the month value, or from today's start when that is null. Calendar.add rolls
        // the year, so month 12 plus one becomes month 1 of the next year, and the 31st clamps to
        // the last day of a shorter month.
        calendar.timeInMillis = monthLiveData.value ?: CalendarUtil.getDayStart(
            System.currentTimeMillis()
        )
        calendar.add(Calendar.MONTH, 1)
        monthLiveData.value = calendar.timeInMillis
        // Because currentDate follows the month here, a later getLimitOrDefault looks up limits
        // under this month timestamp.
        currentDate = monthLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        monthLiveData.postValue(currentDate)
    }

    fun previousMonth() {
        var calendar = Calendar.getInstance();
        calendar.timeInMillis = monthLiveData.value ?: CalendarUtil.getDayStart(
            System.currentTimeMillis()
        )
        // Mirrors nextMonth, so month 1 minus one rolls back to month 12 of the previous year.
        calendar.add(Calendar.MONTH, -1)
        monthLiveData.value = calendar.timeInMillis
        currentDate = monthLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        monthLiveData.postValue(currentDate)
    }

    fun loadLimitMap(context: Context): MutableMap<Long, EnjoyHealthLimitData> {

        // A blank or absent string means nothing is stored yet, so the else branch returns an
        // empty mutable map.
        val json = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "") ?: ""

        if (json.isNotBlank()) {
            // 把json转
            return Gson().fromJson<MutableMap<Long, EnjoyHealthLimitData>>(
                    json,
                    object : TypeToken<MutableMap<Long, EnjoyHealthLimitData>>() {}.type
                )
        } else {
            // 返回默认值
            return mutableMapOf(

            )
        }
    }

    /**
     * Returns true only when the summed car values stored for dayStart exceed that day's car
     * limit, or 1300 when no limit is stored. For example, entries of 800 and 600 sum to 1400,
     * which is above 1300, so the result is true; no records gives false.
     */
    fun isOverCarLimit(context: Context, dayStart: Long): Boolean {
        val limitMap = loadLimitMap(context)
        val map = loadRecords(context)
        val carLimit = limitMap[dayStart]?.car ?: 1300
        val list = map[dayStart]
        if (list.isNullOrEmpty()) {
            return false
        } else {
            var car =0

            for(item in list) {
                car =car+item.car
            }

            return car > carLimit
        }
    }

    /**
     * Uses the Gregorian leap rule, so 2000 is a leap year and 1900 is not. Months are 1-based,
     * and any month outside 1..12 returns 0; for example, year 2024 with month 2 returns 29.
     */
    fun daysInMonth(year: Int, month: Int): Int {
        // 检查闰年
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

        // 确定每个月的天数
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 31天的月份
            4, 6, 9, 11 -> 30            // 30天的月份
            2 -> if (isLeapYear) 29 else 28  // 2月份根据闰年判断
            else -> 0                     // 无效的月份
        }
    }

    /**
     * Uses the same load pattern as loadLimitMap, but each day key maps to a list of records.
     */
    fun loadRecords(context: Context): MutableMap<Long, MutableList<EnjoyHealthData>> {

        val json = MmkvProvider.getMmkv(context).getString(StringDecoder.decode(""), "") ?: ""

        if (json.isNotBlank()) {
            // 把json转
            return Gson().fromJson<MutableMap<Long, MutableList<EnjoyHealthData>>>(
                    json,
                    object : TypeToken<MutableMap<Long, MutableList<EnjoyHealthData>>>() {}.type
                )
        } else {
            // 返回默认值
            return mutableMapOf(

            )
        }
    }

    fun getLimitOrDefault(context: Context): EnjoyHealthLimitData {
            val limitMap = loadLimitMap(context)
           // Falls back to a fixed EnjoyHealthLimitData(1300, 70, 45, 170) when currentDate has no
           // stored entry.
           return  limitMap[currentDate]?: EnjoyHealthLimitData(1300, 70, 45, 170)
    }

    fun getDayLiveData(): MutableLiveData<Long> {
        return dayLiveData
    }

    /**
     * The currentDate parameter shadows the field, so the record is filed under the caller's key
     * and not under the view model's selection.
     */
    fun saveRecord(healthData: EnjoyHealthData, context: Context, currentDate: Long) {
        val healthDataMap = loadRecords(context)
        if (healthDataMap.containsKey(currentDate)) {
            val value = healthDataMap[currentDate]
            // A key that holds a null or empty list gets a fresh one-element list.
            if (!value.isNullOrEmpty()) {
                value.add(healthData)
            } else {
                healthDataMap[currentDate] = mutableListOf(healthData)
            }
        } else {
            healthDataMap[currentDate] = mutableListOf(healthData)
        }
        val json = Gson().toJson(healthDataMap)
        MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), json)
    }

    fun nextDay() {
        // Mirrors previousDay, adding 86,400,000 ms.
        dayLiveData.value = dayLiveData.value?.plus(24 * 60 * 60 * 1000L)
        currentDate = dayLiveData.value ?: CalendarUtil.getDayStart(System.currentTimeMillis())
        dayLiveData.postValue(currentDate)
    }

    fun getMonthLiveData(): MutableLiveData<Long> {
        return monthLiveData
    }

    fun removeRecord(healthData: EnjoyHealthData, context: Context, currentDate: Long) {
        val healthDataMap = loadRecords(context)
        val value = healthDataMap[currentDate]
        // Removes only the first element equal to healthData, if one exists.
        value?.remove(healthData)
        // The key is kept even when its list becomes empty, and a key that was absent gets an
        // empty list stored.
        healthDataMap[currentDate] = value ?: mutableListOf()
        val json = Gson().toJson(healthDataMap)
        MmkvProvider.getMmkv(context).putString(StringDecoder.decode(""), json)
    }

    /**
     * Changes only the field; neither LiveData is updated or notified.
     */
    fun setCurrentDate(currentDate: Long) {
        this.currentDate = currentDate
    }
}
