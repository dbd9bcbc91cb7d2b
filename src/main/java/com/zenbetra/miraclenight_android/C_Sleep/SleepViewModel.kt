/*
 * Keeps the state of one sleep session: the chosen statuses, start and end times, volumes, the
 * bound SleepService and the id of the playing audio, with the last few exposed as LiveData. The
 * companion holds the latest instance so other code can reach it without a ViewModelProvider. The
 * setters fill fields that createSleepData later copies into a new Sleep document, whose id it
 * keeps in sleepDocId. setEndedAt, setPlayingAsmr, updateSleep and updateVolume write to that
 * document only when the id is non-null and do nothing to it otherwise. The text helpers format
 * vStartedAt and vEndedAt.
 */
package com.zenbetra.miraclenight_android.C_Sleep

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepViewModel : ViewModel() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var viewModel: SleepViewModel? = null
        /**
         * Returns the shared instance as it stands, which may be null.
         */
        fun getViewModel() : SleepViewModel? {
            Log.d("mainTag", "getInstance ${viewModel}")
            return viewModel
        }
    }
    init {
        // Each new instance replaces the shared reference, so getViewModel returns the most
        // recently built one, or null before any exists or once it has been cleared.
        viewModel = this
    }
/////////////////// LiveData
    private val _sleepService: MutableLiveData<SleepService> = MutableLiveData()
    val sleepService: LiveData<SleepService> get() = _sleepService

    private val _playingSleepAsmr: MutableLiveData<String?> = MutableLiveData(null)
    val playingSleepAsmr: LiveData<String?> get() = _playingSleepAsmr
/////////////////// NonLiveData
    internal var sleepDocId: String?= null
    private var vSleepSeconds: Long?= null
    var vWakeTimeSeconds: Long?= null
    // 수면기도가 시작되고 종료된 시간. endAt 업데이트되면 null 아니게 됨
    var vEndedAt: Long?= null
    var vStartedAt: Long?= null
    private var vCreatedDate: Date?= null
    var vSleepMonauralId: String?= null
    var vRecommendVolume: Int?= null
    var vSleepStatusMeditation: StatusMeditation?= null // 명상 후 수면기도
/////////////////// NonLiveData public
    var vStatusList = arrayListOf<String>()
    var vStatusFeel = arrayListOf<String>()
    var vStatusAct = arrayListOf<String>()
    var vStatusOther = arrayListOf<String>()

///////////////// onCliear
    override fun onCleared() {
        // Clears the shared reference only if it still points here, so clearing an older instance
        // does not wipe out a newer one that replaced it.
        if (viewModel === this) viewModel = null
        super.onCleared()
    }

/////////////////// NonLiveData set
    fun setSleepService(service: SleepService) { _sleepService.value = service }
    fun setSleepSeconds(seconds: Long) {
        vSleepSeconds = seconds
    }

    fun setWakeTimeSeconds(seconds: Long) {
        Log.d("mainTag", "setWakeTimeSecondssetWakeTimeSeconds ${seconds}")
        vWakeTimeSeconds = seconds
    }
    fun setCreatedDate(createdDate: Date) {
        vCreatedDate = createdDate
    }

    /**
     * Each entry is lowercased and added both to its category list through updateFunc and to
     * vStatusList, so vStatusList gathers every category. Nothing is cleared first:
     * setStatusFeel(["Calm"]) then setStatusAct(["Walk"]) gives vStatusList [calm, walk], and
     * calling a setter twice with the same list adds its entries twice.
     */
    private fun setStatus(statusList: List<String>, updateFunc: (String) -> Unit) {
        statusList.forEach {
            updateFunc(it.lowercase())
            vStatusList.add(it.lowercase())
        }
        Log.d("mainTag", "vStatusList ${vStatusList}")
    }

    fun setStatusFeel(statusList: List<String>) {
        setStatus(statusList) { vStatusFeel.add(it) }
    }

    fun setStatusAct(statusList: List<String>) {
        setStatus(statusList) { vStatusAct.add(it) }
    }

    fun setStatusOther(statusList: List<String>) {
        setStatus(statusList) { vStatusOther.add(it) }
    }
    fun setMonauralId(monauralId: String) {
        vSleepMonauralId = monauralId
    }
    fun setStatusMeditation(statusMeditation: StatusMeditation?) {
        vSleepStatusMeditation = statusMeditation
    }

    fun setRecommendVolume(volume: Int) {
        vRecommendVolume = volume
    }

/////////////////// LiveData setValue
    private val _soundVolume: MutableLiveData<Int?> = MutableLiveData(null)
    val soundVolume: LiveData<Int?> get() = _soundVolume
    fun setSoundVolume(volume: Int) {
        _soundVolume.value = volume
    }
    private val _systemVolume: MutableLiveData<Int?> = MutableLiveData(null)
    val systemVolume: LiveData<Int?> get() = _systemVolume
    fun setSystemVolume(volume: Int) {
        _systemVolume.value = volume
    }

    // 사용자 수면정보 DB에 생성
    suspend fun createSleepData(uid: String?, asmrId: String?, audible: Boolean) {
        Log.d("mainTag", "scope is ${this}")

        // Takes the field values as they are at this moment, so the setters must run first; unset
        // fields go in as null, and the status lists are put in as the same list objects.
        val createData = ArrayMap<String, Any?>().apply {
            put("uid", uid)
            put("createdDate", vCreatedDate)
            put("sleepSeconds", vSleepSeconds)
            put("wakeTimeSeconds", vWakeTimeSeconds)
            put("statusFeels", vStatusFeel)
            put("statusActs", vStatusAct)
            put("statusOthers", vStatusOther)
            put("monauralId", vSleepMonauralId)
            put("recommendVolume", vRecommendVolume)
            put("soundVolume", _soundVolume.value)
            put("startedAt", Calendar.getInstance().timeInMillis)
            put("asmrId", asmrId)
            put("audible", audible)
        }

        // This time comes from a separate Calendar call from the startedAt in the map, so the two
        // can differ slightly.
        vStartedAt =  Calendar.getInstance().timeInMillis
        // If the call returns null, sleepDocId stays null and every later document update is
        // skipped.
        sleepDocId = FirebaseModule.createSleepFireStore(createData) as String?
        Log.d("mainTag", "sleepDocId is ${sleepDocId}")
    }
    // 종료 시간 저장, DB에는 초 단위로 업데이트
    suspend fun setEndedAt(seconds: Long) {
        // vEndedAt keeps the milliseconds value that getHourMinute expects, while the document
        // gets whole seconds; for example, 90_500 is stored as 90 because integer division drops
        // the remainder.
        vEndedAt = seconds
        updateSleep(hashMapOf<String, Any>("endedAt" to (seconds / 1000)))
    }
    // 재생 중인 오디오가 바뀔 때 sleep 문서의 asmrId 필드 업데이트
    suspend fun setPlayingAsmr(sleepAsmr: SleepAsmr?) {
        // The LiveData changes even when there is no document yet. A null sleepAsmr clears it and
        // writes a null asmrId.
        _playingSleepAsmr.value = sleepAsmr?.audioId
        sleepDocId?.let { FirebaseModule.updateFieldFireStore("Sleep", it, hashMapOf<String, Any?>("asmrId" to sleepAsmr?.audioId)) }
    }

    // Sleep 문서 필드 업데이트
    suspend fun updateSleep(data: HashMap<String, out Any?>): Any? = withContext(Dispatchers.Main) {
        Log.d("mainTag", "updateSleep ${data}")
        sleepDocId?.let { FirebaseModule.updateFieldFireStore("Sleep", it, data) }
    }
    /**
     * Same as updateSleep but on the IO dispatcher, and its map allows no null values.
     */
    private suspend fun updateSleep2(data: ArrayMap<String, Any>): Any? = withContext(Dispatchers.IO) {
        sleepDocId?.let { FirebaseModule.updateFieldFireStore("Sleep", it, data) }
    }
    // 사용자 오디오볼륨 필드 업데이트
    suspend fun updateVolume(volume: Int) {
        val data = ArrayMap<String, Any>().apply { put("soundVolume", volume) }
        updateSleep2(data)
    }

    /**
     * A missing start or end falls back to "00:00", which lacks the AM/PM suffix that
     * getHourMinute adds.
     */
    fun getStartToEndTimeText(): String {
        val startTime = vStartedAt?.let { getHourMinute(it) } ?: "00:00"
        val endTime = vEndedAt?.let { getHourMinute(it) } ?: "00:00"
        return "$startTime - $endTime"
    }

    fun getStartDateText(): String {
        // Before createSleepData sets vStartedAt, the current time is used instead.
        val startDateText = vStartedAt ?: Calendar.getInstance().timeInMillis
        return BasicModule.convertSecondToYearDate(startDateText)
    }

    /**
     * Uses the device's default time zone. For example, 00:05 gives HOUR 0 and "12:05 AM", and
     * 13:07 gives "01:07 PM".
     */
    private fun getHourMinute(milliseconds: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        // Calendar.HOUR runs 0 to 11, so hour 0 is shown as 12.
        val hour = (if (calendar.get(Calendar.HOUR) == 0) 12 else calendar.get(Calendar.HOUR)).toString().padStart(2, '0')
        val amPm = if (calendar.get(Calendar.AM_PM) == 0) "AM" else "PM"
        val minute = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        return "${hour}:${minute} ${amPm}"
    }

}
