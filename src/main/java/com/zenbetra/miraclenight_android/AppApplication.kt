/*
 * Holds process-wide state for the app. It publishes itself through INSTANCE and lazily builds
 * Firebase Analytics and two Room databases along with their repositories. In onCreate it sets up
 * the Kakao tracker, subscribes to process lifecycle events, initialises VibrationHandler and
 * applies the saved language. Process start and stop events drive the background flag, while the
 * sleep flag changes only through setIsSleeping.
 */
package com.zenbetra.miraclenight_android

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kakao.ad.common.json.AddToWishList
import com.kakao.ad.tracker.KakaoAdTracker
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmrRepositoryImpl
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmrRoomDatabase
import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import com.zenbetra.miraclenight_android.C_Meditation.data.MeditationRepositoryImpl
import com.zenbetra.miraclenight_android.C_Meditation.data.MeditationRoomDatabase
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.VibrationHandler
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import java.util.Locale

class AppApplication : Application() ,LifecycleEventObserver{

    companion object{
        /**
         * Assigned in init, so it is already set when the Application object is constructed,
         * before onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE:AppApplication
        /**
         * Starts as null, and nothing in this class assigns it.
         */
        var meditation:Meditation? =null
    }
    private var isSleeping = false

    init {
        INSTANCE = this
        Log.d("mainTag", "start APplication")
    }


    private var isInBackground = false

    val analytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }


    /**
     * Built on first access; the repository below wraps this same instance.
     */
    val sleepAsmrDatabase: SleepAsmrRoomDatabase by lazy {
        SleepAsmrRoomDatabase.getDatabase(this)
    }


    val sleepAsmrRepositoryImpl:
            SleepAsmrRepositoryImpl by lazy {
        SleepAsmrRepositoryImpl(sleepAsmrDatabase)
    }

    /**
     * Private, so other code reaches meditation data only through meditationRepositoryImpl.
     */
    private val meditationDatabase: MeditationRoomDatabase by lazy {
        MeditationRoomDatabase.getDatabase(this)
    }
    
    val meditationRepositoryImpl: MeditationRepositoryImpl by lazy {
        MeditationRepositoryImpl(meditationDatabase)
    }

    override fun onCreate() {
        super.onCreate()
        setKakao()
        // ProcessLifecycleOwner reports start and stop for the whole app rather than for each
        // activity, and this is what feeds onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        VibrationHandler.init(this)

        updateBaseContextLocale(this)
    }
    private fun updateBaseContextLocale(context: Context) {
        // Falls back to the device's current language when no "language" value is stored; the
        // value is read as a language tag, for example "ko" for Korean.
        val languageCode = PreferenceHelper.get(
            PreferenceHelper.defaultPrefs(context),
            "language",
            Locale.getDefault().language.toString()
        )
        // API 33 and later set per-app locales through the platform LocaleManager; earlier
        // versions use the AppCompat backport.
        if (Build.VERSION.SDK_INT >= 33) {
            getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(Locale.forLanguageTag(languageCode))
        } else {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this log does not mark a
     * real shutdown.
     */
    override fun onTerminate() {
        super.onTerminate()
        Log.d("mainTag", "onTerminate")
    }

    fun getInstance(): AppApplication{
        return INSTANCE
    }


    private fun setKakao(){
        // Because of this guard, the AddToWishList event tagged "Splash" is sent only when this
        // call initialises the tracker.
        if (!KakaoAdTracker.isInitialized()) {
            KakaoAdTracker.init(this, "YOUR_KAKAO_TRACK_ID")
            AmplitudeModule.pushKakaoEvent(AddToWishList(), "Splash")
        }
    }

    fun isAppInBackground():Boolean{
        Log.d("mainTag", "isAppInBackground ${isInBackground}")
        return isInBackground
    }

    fun setIsSleeping(isInSleep: Boolean) {
        Log.d("mainTag", "setIsSleeping ${isInSleep}")
        isSleeping = isInSleep
    }

    fun getIsSleeping(): Boolean {
        return isSleeping
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START clears the flag and ON_STOP sets it; all other events leave it unchanged.
        // ProcessLifecycleOwner sends ON_STOP a short time after the last activity stops, so the
        // flag turns true a little after the app leaves the screen.
        when (event) {
            Lifecycle.Event.ON_START -> {
                if(isInBackground)isInBackground = false
            }
            Lifecycle.Event.ON_STOP -> {

                isInBackground = true
            }
            else -> {}
        }


        Log.d("mainTag", "isInBackground ${isInBackground}")
    }
}
