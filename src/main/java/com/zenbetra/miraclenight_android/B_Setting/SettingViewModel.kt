/*
 * Holds volume state for sharing between screens: systemVolume starts empty as read-only LiveData,
 * and recommendVolume defaults to 7.
 */
package com.zenbetra.miraclenight_android.B_Setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {
    private val _systemVolume = MutableLiveData<Int>(null)
    val systemVolume: LiveData<Int> = _systemVolume
    var recommendVolume: Int = 7
    fun setSystemVolume(volume: Int) {
        _systemVolume.value = volume
    }

}
