/*
 * Holds the sleep record picked on the report screen and supplies the reportable days, one record
 * per day. The day list is fetched once from Firestore on the IO dispatcher and then cached.
 * Updates go to the Firestore document of the currently selected record, so setSelectedDate must
 * run before updateSleep does anything.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 報告頁面
 */

class ReportViewModel : ViewModel() {
    //  選擇日期
    private val _selectedSleep = MutableLiveData<Sleeps?>(null)
    val selectedSleep: LiveData<Sleeps?> = _selectedSleep
    // Sleep晚到早排序
    private var sleepDataList: MutableList<Sleeps>? = null

    // 設置選定的日期
    fun setSelectedDate(data: Sleeps) {
        // Assigning value directly means callers must be on the main thread.
        _selectedSleep.value = data
        Log.d("mainTag", " _selectedSleep.value " + data)
    }

    // 更新選定的Sleep
    suspend fun updateSleep(data: HashMap<String, out Any?>) = withContext(Dispatchers.IO) {
        //取得docID傳入更新資料
        selectedSleep.value?.docId?.let { docId ->
            FirebaseModule.updateFieldFireStore("Sleep", docId, data)
        }
    }

    // 取得Sleep
    suspend fun getVisibleDates() = withContext(Dispatchers.IO) {

        // After the first load, this returns a copy of the cache, so Firestore is not queried
        // again and callers cannot change the cache.
        sleepDataList?.let { list -> return@withContext list.toList() }
        sleepDataList = FirebaseModule.getSleepList().let { sleepList ->
            // 計算每個日期下最長睡眠時間的記錄，然後按日期晚到早排列
            sleepList.forEach {
                // The date comes from endedAt, or else from wakeTimeSeconds. Records with neither
                // get null and form a null-date group.
                it.convertedDate = when {
                    it.endedAt != null -> BasicModule.convertLongToLocalDateTime(it.endedAt!!)
                    it.wakeTimeSeconds != null -> BasicModule.convertLongToLocalDateTime(it.wakeTimeSeconds!!)
                    else -> null
                }

            }

            // Descending order puts nulls last, and groupBy keeps first-seen order, so the groups
            // run from the latest day to the earliest.
            sleepList.sortedByDescending { it.convertedDate }.groupBy {
                it.convertedDate?.toLocalDate()
            }.mapValues {
                // 找到每個日期下最長睡眠時間的紀錄
                it.value.sortedWith { o1, o2 ->
                    //比較duration長度排序
                    val targetEndTimeLong = BasicModule.convertToSeconds(o2.endedAt ?: 0)
                    val targetStartTimeLong = BasicModule.convertToSeconds(o2.startedAt ?: 0)
                    val targetDurationLong = targetEndTimeLong - targetStartTimeLong
                    val topEndTimeLong = BasicModule.convertToSeconds(o1.endedAt ?: 0)
                    val topStartTimeLong = BasicModule.convertToSeconds(o1.startedAt ?: 0)
                    val topDurationLong = topEndTimeLong - topStartTimeLong
                    // The arguments are swapped so longer durations sort first, and a missing time
                    // counts as 0. For example, of a 6 h and an 8 h record on one day, the 8 h one
                    // is kept.
                    compareValues(targetDurationLong, topDurationLong)
                }.first()// 每個日期下最長睡眠時間的紀錄
            }.values.toMutableList()
        }

        sleepDataList!!.toList()

    }
}
