/*
 * A ViewModelProvider.Factory that passes its one repository to each SleepAsmrViewModel it
 * creates; a request for any other class makes create throw.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.C_Sleep.SleepAsmrViewModel

/**
 * Builds SleepAsmrViewModel with the app's ASMR repository.
 */
class AsmrViewModelFactory(private val repository: SleepAsmrRepositoryImpl) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when modelClass is a supertype of SleepAsmrViewModel, such
        // as ViewModel itself.
        if (modelClass.isAssignableFrom(SleepAsmrViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SleepAsmrViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
