/*
 * Holds the state shared by the user info screens as LiveData, exposing read-only page and
 * complete while only the setters change them.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserInfoViewModel : ViewModel(){
    private val _page = MutableLiveData(1)
    val page : LiveData<Int> = _page

    private val _complete = MutableLiveData(false)
    val complete : LiveData<Boolean> = _complete



    fun setComplete(complete : Boolean){
        _complete.value = complete
    }

    /**
     * Moving to any page resets complete to false, so each page starts out incomplete.
     */
    fun setPage(page:Int){
        _page.value = page
        setComplete(false)
    }
    private val _nickname = MutableLiveData<String?>(null)

    fun setNickname(nickname:String){

    }
    private val _birth = MutableLiveData<String?>(null)

    fun setBirth(birth:Long){

    }
    private val _gender = MutableLiveData<String?>(null)

    fun setGender(gender:String){

    }
}
