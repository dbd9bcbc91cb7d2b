/*
 * A ViewModelProvider.Factory that passes the repository given to its constructor to each
 * MeditationViewModel it creates, and throws for any class it cannot build.
 */
package com.zenbetra.miraclenight_android.C_Meditation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.C_Meditation.data.MeditationRepositoryImpl

/**
 * Builds MeditationViewModel with the app's meditation repository.
 */
class MeditationViewModelFactory(private val repository: MeditationRepositoryImpl) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MeditationViewModel::class.java)) {
            // The cast is unchecked, but the check above makes T MeditationViewModel or one of its
            // supertypes, so the cast holds.
            @Suppress("UNCHECKED_CAST")
            return MeditationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
