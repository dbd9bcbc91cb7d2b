/*
 * ViewModel that exposes stored meditations as LiveData and keeps them in step with Firestore.
 * fetchFirebaseData writes every remote meditation locally, then mergeMeditation removes local
 * rows, along with their cached audio and image files, whose audioId is missing from the remote
 * list. Write methods launch in viewModelScope and return a Job, so they run in the background and
 * are cancelled when the ViewModel is cleared. Read methods suspend until the caller gets its
 * result.
 */
package com.zenbetra.miraclenight_android.C_Meditation.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import com.zenbetra.miraclenight_android.C_Meditation.data.MeditationRepositoryImpl
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeditationViewModel(private val repository: MeditationRepositoryImpl) : ViewModel() {
    /**
     * Converted from the repository Flow. value stays null until an observer is active and the
     * first query has emitted.
     */
    val allMeditation: LiveData<List<Meditation>> = repository.allMeditation.asLiveData()

    fun insert(meditation: Meditation) = viewModelScope.launch {
        repository.insert(meditation)
        // The insert ignores a stored audioId, so the update then writes the new descriptions.
        repository.updateMeditation(meditation)
    }

    /**
     * Runs the lookup on the IO dispatcher, so a caller on the main thread is not blocked.
     */
    suspend fun getMeditation(audioId: String): Meditation {
        return withContext(Dispatchers.IO) {
            repository.getMeditationByAudioId(audioId)
        }
    }


    /**
     * Does not switch dispatchers, so this must be called from a coroutine that is off the main
     * thread.
     */
    suspend fun fetchAllMeditations(): List<Meditation> {
        return repository.fetchAllMeditations()
    }


    fun update(meditation: Meditation) = viewModelScope.launch {
        repository.updateMeditation(meditation)
    }

    fun deleteMeditation(audioId: String) = viewModelScope.launch {
        repository.delete(audioId)
    }

    suspend fun fetchFirebaseData() {
        // Each insert is launched and not awaited, so the merge runs straight after the loop,
        // using whatever allMeditation already holds.
        FirebaseModule.getAllMeditation().apply {
            forEach {
                // Null entries in the remote list are skipped.
                if (it == null) return@forEach
                insert(it)
            }
            mergeMeditation(this)
        }
    }

    // Removes local meditations (and their cached files) that are not present in Firestore
    private fun mergeMeditation(fireStoreMeditations: List<Meditation>) {
        Log.d("mainTag", "mergeMeditation $fireStoreMeditations")
        // If allMeditation has no observer or has not emitted yet, value is null and nothing is
        // removed. For example, with local audioIds A and B and remote A, only B and its four
        // files are removed.
        allMeditation.value?.forEach {
            // Matches by audioId, so a local row whose text differs from Firestore is kept.
            if (fireStoreMeditations.any { m -> m.audioId == it.audioId }) return@forEach
            val audioId = it.audioId
            deleteMeditation(audioId)
            // Context.deleteFile removes a file by name from the app's private files directory and
            // returns false if the file is absent. The four names are the audioId with the
            // suffixes shown.
            AppApplication.INSTANCE.deleteFile("$audioId.m4a")
            AppApplication.INSTANCE.deleteFile("${audioId}_en.m4a")
            AppApplication.INSTANCE.deleteFile("${audioId}m.jpg")
            AppApplication.INSTANCE.deleteFile("${audioId}b.jpg")
        }
    }
}
