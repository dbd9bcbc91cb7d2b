package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbetra.miraclenight_android.A_Login.UserModule

class BasicInfoViewModel : ViewModel() {

    // Basic info vars
    private var currentScreen: String? = null
    private var birth: Int? = null
    private var nickName: String? = null
    private var gender: String? = null
    private var purpose: String? = null
    private var titleTranslationX: Float = 0f
    private var titleTranslationY: Float = 0f
    private var pendingPage: Int? = null


    fun toNextPage(){
        // postValue applies later on the main thread, so the latest requested page is kept in
        // pendingPage and quick calls build on it. The fallback 4 is used only if the value is null;
        // otherwise page 3 becomes 4.
        synchronized(this) {
            val next = (pendingPage ?: _page.value ?: 4) + 1
            pendingPage = next
            _page.postValue(next)
        }
    }

    fun toPreviousPage(){
        synchronized(this) {
            val previous = (pendingPage ?: _page.value ?: 4) - 1
            pendingPage = previous
            _page.postValue(previous)
        }
    }

    fun setNickName(name: String){
        nickName = name
    }

    fun getNickName(): String? = nickName

    fun setBirth(birth: Int){
        this.birth = birth
    }

    fun setGender(gender: String){
        this.gender = gender
    }

    fun setPurpose(purpose: String){
        this.purpose = purpose
    }

    fun getPurpose(): String? = purpose

    fun setButtonUpDown(up: Int){
        Log.d("mainTag","setButtonUpDown $up")
        // setValue, unlike the page updates, must be called on the main thread.
        _buttonUp.value = up
    }

    fun setCurrentScreen(screen: String){
        currentScreen = screen
    }

    fun getCurrentScreen(): String? = currentScreen

    private val _page = MutableLiveData<Int>(1)
    val page: LiveData<Int> = _page
    private val _buttonUp = MutableLiveData<Int>(30)
    val buttonUp: LiveData<Int> = _buttonUp


    // Sends the collected basic info to the user module
    suspend fun updateUserBasicInfo(){
        Log.d("mainTag","birth $birth")
        Log.d("mainTag","gender $gender")
        Log.d("mainTag","nickName $nickName")
        Log.d("mainTag","purpose $purpose")
        // Fields never set are sent as null, and purpose always goes as a one-element list.
        UserModule.updateUser(
            hashMapOf(
                "birth" to birth,
                "gender" to gender,
                "nickname" to nickName,
                "purpose" to arrayListOf(purpose)
            )
        )
    }
}
