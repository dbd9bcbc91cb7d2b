package com.zenbetra.miraclenight_android.B_Purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.A_Login.UserData

/**
 * Builds BillingViewModel for the given user. Later ViewModelProvider(activity) lookups get the
 * same instance without a factory.
 */
class BillingViewModelFactory(private val userData: UserData?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BillingViewModel(userData) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
