/*
 * Holds the home screen's state as read-only LiveData, each backed by a private mutable copy that
 * only this class writes. fetchFirebaseData downloads audio files into the monaural and nMonaural
 * folders plus one alarm from Firebase storage, and sets isDownloadDone before the later files
 * finish. updateUserStart reads the stored wake time, so setWakeTimeSeconds should run before it.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_Sleep.SleepState
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {

    // firebase download for music play
    private val _isDownloadDone = MutableLiveData(false)
    val isDownloadDone: LiveData<Boolean> = _isDownloadDone

    // alarm wake time (seconds)
    private val _wakeTimeSeconds = MutableLiveData<Long?>(null)
    val wakeTimeSeconds: LiveData<Long?> = _wakeTimeSeconds

    private val _sleepSeconds = MutableLiveData<Long?>(null)
    val sleepSeconds: LiveData<Long?> = _sleepSeconds

    private val _billingViewModelSet = MutableLiveData(false)
    val billingViewModelSet: LiveData<Boolean> = _billingViewModelSet
    // 수면 목적. 정보 없으면 blank
    private val _purpose = MutableLiveData("")
    val purpose: LiveData<String> = _purpose


    // firebase storage 에서 음원 및 알람 파일 다운로드
    suspend fun fetchFirebaseData() {

        // The flag only turns true after the first uuid's two files and the alarm arrive, so a
        // call made before then downloads again.
        if (isDownloadDone.value==true) return // 계속 실행하지 말고, 한 번만

        val uuidList = FirebaseModule.getAllMonaural()
        val application = AppApplication.INSTANCE

        FirebaseModule.getStorageFile(application, "monaural", uuidList[0])
        FirebaseModule.getStorageFile(application, "nMonaural", "n" + uuidList[0])
        FirebaseModule.getStorageFile(application, "alarms", "alarm_01.m4a")
        // Posted ahead of the remaining downloads; postValue is used because the caller may not be
        // on the main thread.
        _isDownloadDone.postValue(true) // 첫 번째 파일 다운로드 완료
        FirebaseModule.getStorageFile(application, "monaural", "alpha_5m.m4a")
        FirebaseModule.getStorageFile(application, "nMonaural", "nalpha_5m.m4a")

        // Drops the already fetched first uuid so the loop does not download it twice.
        uuidList.removeAt(0) // 첫 번째 파일 다운로드 했으니.
        for (uuid in uuidList) {
            FirebaseModule.getStorageFile(application, "monaural", uuid) // -> 남은 파일들만 다운로드
            FirebaseModule.getStorageFile(application, "nMonaural", "n" + uuid) // -> 남은 파일들만 다운로드
        }

    }

    /**
     * Assigning .value in these setters requires the main thread, unlike the postValue in
     * setBillingViewModelSet.
     */
    fun setWakeTimeSeconds(seconds: Long) {
        Log.d("mainTag", "setWakeTimeSeconds $seconds")
        _wakeTimeSeconds.value = seconds
    }

    fun setSleepSeconds(seconds: Long) {
        _sleepSeconds.value = seconds
    }

    fun setPurpose(purpose: String) {
        _purpose.value = purpose
    }

    fun setBillingViewModelSet(set: Boolean) {
        Log.d("mainTag", "setBillingViewModelSet $set")
        _billingViewModelSet.postValue(set)
    }

    suspend fun updateUserStart() = withContext(Dispatchers.IO) {
        Log.d("mainTag", "updateUserStart")
        // With no wake time set, wakeTime is sent as null.
        val wakeTime = wakeTimeSeconds.value?.let { BasicModule.secondToDate(it) }
        UserModule.updateUser(hashMapOf("wakeTime" to wakeTime, "sleepState" to SleepState.PREPARING))
    }

}
