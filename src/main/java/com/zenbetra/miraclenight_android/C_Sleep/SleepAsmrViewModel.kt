/*
 * Keeps the local ASMR list in line with Firestore. fetchFirebaseData upserts each non-null remote
 * item while keeping its like flag. It then removes local rows, and their cached audio files, that
 * are absent remotely. allSleepAsmr exposes the repository stream as LiveData for the UI.
 */
package com.zenbetra.miraclenight_android.C_Sleep

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmrRepositoryImpl
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SleepAsmrViewModel(
    private val repository: SleepAsmrRepositoryImpl): ViewModel() {

    /**
     * The value stays null until an observer is active and the flow has emitted. Until then,
     * mergeAsmr finds nothing to compare.
     */
    val allSleepAsmr: LiveData<List<SleepAsmr>> = repository.allSleepAsmr.asLiveData()

    suspend fun fetchFirebaseData() {
        val fireStoreSleepAsmr = FirebaseModule.getAllAsmr()
        fireStoreSleepAsmr.forEach {
            // Null remote entries are skipped. Inserts are launched without waiting, so the merge
            // below can run before they finish.
            it?.let { insert(it) }
        }
        mergeAsmr(fireStoreSleepAsmr)
    }

    private fun mergeAsmr(fireStoreAsmr: List<SleepAsmr?>) {
        Log.d("mainTag", "mergeAsmr $fireStoreAsmr")
        allSleepAsmr.value?.forEach {
            // Membership uses SleepAsmr's equals against the remote list.
            if (!fireStoreAsmr.contains(it)) {
                val fileId = it.audioId
                deleteAsmr(fileId)
                // The cached audio is named after the id; for example, "abc" maps to "abc.m4a" in
                // the app's private files.
                val filename = "$fileId.m4a"
                AppApplication.INSTANCE.deleteFile(filename)
            }
        }
    }

    /**
     * Launching a new coroutine to insert the data in a non-blocking way
     */
    fun insert(sleepAsmr: SleepAsmr) = viewModelScope.launch {
        repository.updatePreservingLike(sleepAsmr)
    }

    suspend fun getSleepAsmr(audioId: String): SleepAsmr? {
        // The lookup runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) { repository.getAsmrByAudioId(audioId) }
    }

    suspend fun updateLike(audioId: String, like: Boolean) {
        repository.updateLike(audioId, like)
    }

    fun deleteAsmr(audioId: String) = viewModelScope.launch {
        repository.delete(audioId)
    }
}
