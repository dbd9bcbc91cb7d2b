/*
 * Runs a bound Android service that drives one night's sleep session: it plays a looping main
 * track and an optional looping second track through MediaPlayerWrapper, counts down to a wake
 * time and fires timed side effects along the way. setCountDown starts the CountDownTimer once per
 * session, and countDownStart schedules serviceScope jobs that request a volume change at half
 * time, switch the main track 30 minutes before the end, and move a Firebase Messaging topic after
 * an hour. Each delayed job checks isSleeping before acting, and stopSleep clears that flag,
 * cancels the jobs and the timer and releases both players. Clients bind through MyBinder and
 * register callbacks for per-second updates and the session end.
 */
package com.zenbetra.miraclenight_android.C_Sleep

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import android.util.ArrayMap
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_Alarm.AlarmReceiver
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SleepService : Service() {

    private val ALPHA_MON = "alpha_5m.m4a"
    private val ALPHA_IN_MON = "nalpha_5m.m4a"

    private val mBinder = MyBinder()

    /**
     * The setter mirrors the flag into AppApplication; the flag gates setCountDown, every delayed
     * job and onFinish.
     */
    private var isSleeping: Boolean = false
        set(value) {
            field = value
            AppApplication.INSTANCE.setIsSleeping(value)
        }

    /**
     * Default is 4*3600+30*60 = 16200 s, so MAXMILLISECONDS is 16,200,000 ms; setCountDown
     * overwrites both before the timer starts, and onTick keeps leftSeconds current.
     */
    var leftSeconds:Long = 4*3600+30*60
    var MAXMILLISECONDS =  leftSeconds * 1000

    /**
     * Null means no countdown is running; countDownStart only builds a timer while this is null,
     * and stopSleep resets it.
     */
    private var tmRest: CountDownTimer? = null

    private var sCallback: SleepCallback? = null
    private var sleepEndCallback: SleepEndCallback? = null

    private var alarmManager: AlarmManager? = null

    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(this) }

    /**
     * stopSleep cancels only this scope's children, so the scope stays usable for the next
     * session; onDestroy cancels the scope itself.
     */
    private val serviceScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onBind(intent: Intent?): IBinder {
        mIntent = intent
        return mBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        serviceScope.cancel()
        stopSleep()
    }

    /**
     * Ends the session when the app's task is removed, so playback and scheduled jobs stop with
     * it.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSleep()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    private fun setCallbackMainPlayer(callback: MediaPlayerWrapper.Callback) {
        MediaPlayerWrapper.registerCallback(callback)
    }

    fun setMainPlayer(fileName: String, loop: Boolean) {
        MediaPlayerWrapper.setMainAudioFile(fileName, loop)
    }

    fun setSubPlayer(fileName: String, loop: Boolean) {
        Log.d("mainTag","setSubPlayer")
        MediaPlayerWrapper.setSubAudioFile(fileName,loop)
    }

    fun setMainPlayerVolume(volume:Float){
        Log.d("mainTag","setMainPlayerVolume $volume")
        MediaPlayerWrapper.setMainPlayerVolume(volume)
    }

    fun setSubPlayerVolume(volume:Float){
        Log.d("mainTag","setSubPlayerVolume $volume")
        MediaPlayerWrapper.setSubPlayerVolume(volume)
    }

    fun playPlayer() {
        Log.d("mainTag","playPlayer")
        MediaPlayerWrapper.playPlayer()
    }

    fun pausePlayer() {
        MediaPlayerWrapper.pause()
    }

    fun releaseMainPlayer() {
        MediaPlayerWrapper.releaseMainPlayer()
    }

    fun releaseSubPlayer(){
        MediaPlayerWrapper.releaseSubPlayer()
    }

    /**
     * getDurationFromCurrent turns the wake time into seconds remaining; while a session is
     * already running the call is ignored, so changing the wake time needs stopSleep first.
     */
    fun setCountDown(wakeTimeSecond: Long) {
        var duration = BasicModule.getDurationFromCurrent(wakeTimeSecond)
        if (!isSleeping) {
            isSleeping = true
            leftSeconds = duration
            MAXMILLISECONDS = duration * 1000
            var millis: Long = MAXMILLISECONDS
            Log.d("mainTag", "leftSeconds ${duration}")
            countDownStart(millis)
        }
    }

    /**
     * Only players that do not exist yet are created here, so tracks already chosen through
     * setMainPlayer or setAsmr keep their files before playback starts.
     */
    fun startSleep() {
        CoroutineScope(Dispatchers.IO).launch {
            if(!MediaPlayerWrapper.isMainPlayerExists())
                setMonaural(PreferenceHelper.get(prefs,"audible_default",true))
            if(!MediaPlayerWrapper.isSubPlayerExists())
                setAsmr(PreferenceHelper.get(prefs,"default_asmr",""))
            playPlayer()
        }
    }

    /**
     * sleepEndCallback stays registered; only sCallback is dropped, so a later session can still
     * reach the end page.
     */
    fun stopSleep() {
        Log.d("mainTag", "stopSleep()")
        releaseMainPlayer()
        releaseSubPlayer()
        isSleeping = false
        sCallback = null
        serviceScope.coroutineContext.cancelChildren()
        tmRest?.cancel()
        tmRest = null
        Log.d("mainTag","stopSleepDone")
    }

    /**
     * An empty id releases the second player instead of loading one; otherwise the file is fetched
     * from storage, looped, and given the stored volume (default 0.6). Any exception is logged and
     * the session carries on without it.
     */
    suspend fun setAsmr(asmrId: String) {
        if(asmrId.length>0){
            try{
                withContext(Dispatchers.IO){
                    FirebaseModule.getStorageFile(this@SleepService,"Asmr(language)","$asmrId.m4a")
                    setSubPlayer("$asmrId.m4a",true)
                    setSubPlayerVolume(PreferenceHelper.get(prefs,"volume_asmr",0.6f))
                    // give a freshly downloaded file time to appear before playing
                    var files: Array<String> = fileList()
                    // fileList lists the app's internal files directory, so a missing name means
                    // the download has not landed there yet.
                    if (!files.contains("$asmrId.m4a")){
                        delay(2000)
                    }
                    playPlayer()
                }
            }catch (e:Exception){
                Log.e("mainTag", "setAsmr failed", e)
            }
        }else{
            releaseSubPlayer()
        }
    }

    private fun setMonaural(audible:Boolean){
        setMainPlayer(getMonauralFileName(audible),true)
        var volume = PreferenceHelper.get(prefs,"volume_monaural",1f)
        setMainPlayerVolume(volume)
    }

    /**
     * Audible keeps the stored name; inaudible prefixes "n", so the default "131_l.m4a" becomes
     * "n131_l.m4a", the same pattern as ALPHA_MON and ALPHA_IN_MON.
     */
    private fun getMonauralFileName(audible: Boolean): String {
        var tag = if(audible) "" else "n"
        val monauralName = PreferenceHelper.get(prefs,"monaural_id","131_l.m4a")
        return tag+monauralName
    }

    /**
     * The null check stops a second call from scheduling duplicate jobs; all three jobs take their
     * delays from leftMilis, measured from this call.
     */
    private fun countDownStart(leftMilis: Long){
        Log.d("mainTag", "countDownStart")
        if(tmRest==null){
            updateMessaging()
            updateVolumeHalfTime(leftMilis)
            changeSound30Min(leftMilis)

            // Ticks every 1000 ms with the milliseconds remaining, e.g. 5,399,400 gives
            // leftSeconds 5399.
            tmRest = object : CountDownTimer(leftMilis, 1000) {
                override fun onTick(p0: Long) {
                    leftSeconds = p0 / 1000
                    sCallback?.updateView(p0)
                }

                // Skipped if stopSleep already ran; the alarm preference defaults to true.
                override fun onFinish() {
                    if (isSleeping) {
                        sleepEndCallback?.getToEndPage()
                        sCallback?.updateVolume()
                        if(PreferenceHelper.get(prefs,"alarm",true))
                            startAlert()
                    }
                }
            }
            tmRest!!.start()
        }
    }

    /**
     * Only sessions over an hour switch tracks; 7,200,000 ms gives a delay of 5,400,000 ms,
     * leaving 30 minutes. Shorter sessions keep the original main track to the end.
     */
    private fun changeSound30Min(leftMilis: Long){
       if(leftMilis > 1000 * 60 * 60){ // 1시간 넘게 알람 울릴때.
           serviceScope.launch {
               delay((leftMilis) - (1000*60*30))
               if(isSleeping){
                   changeSoundFile()
               }
           }
       }
    }

    private suspend fun changeSoundFile(){
        // Player calls run on the main thread even though the job was launched on the IO scope.
        withContext(Dispatchers.Main){
            releaseMainPlayer()
            if(PreferenceHelper.get(prefs,"audible_default",true)){
                setMainPlayer(ALPHA_MON,true)
            }else{
                setMainPlayer(ALPHA_IN_MON,true)
            }
            playPlayer()
        }
    }

    /**
     * For 16,200,000 ms the job waits 8,100,000 ms; the service does not change the volume itself,
     * it asks sCallback to.
     */
    private fun updateVolumeHalfTime(leftMilis: Long) {
        serviceScope.launch {
                delay(leftMilis/2)
                if (isSleeping) {
                    sCallback?.updateVolume()
                }
        }
    }

    /**
     * Runs only once an hour has passed; subtracting that hour gives the time the session began,
     * which picks the topic.
     */
    private fun updateMessaging(){
       serviceScope.launch {
           delay(1000 * 60 * 60) // 1 시간 기다림.
           if(isSleeping) {
               var sleepStartTime = LocalDateTime.now()
               sleepStartTime = sleepStartTime.minusHours(1)
               Log.d("mainTag","oneHouragot $sleepStartTime")
               setMessaging(sleepStartTime)
           }
        }
    }

    /**
     * Schedules the AlarmReceiver broadcast only while the app is in the background; RTC_WAKEUP
     * with setExactAndAllowWhileIdle lets it fire at once even when the device is idle.
     */
    fun startAlert(){
        if (AppApplication.INSTANCE.isAppInBackground()){
            val intent = Intent(this, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(applicationContext,15,intent,PendingIntent.FLAG_IMMUTABLE)
            alarmManager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 0 * 1000L, pendingIntent)
        }
    }

    private fun setMessaging(sleepStartTime: LocalDateTime){
        // Start hours 4 to 21 all map to "21"; other hours keep their two-digit value, so 23 gives
        // "sleep_at_23", 2 gives "sleep_at_02", 10 gives "sleep_at_21".
        val standardHour = if (sleepStartTime.hour > 3 && sleepStartTime.hour < 22) 21.toString() else String.format("%02d",sleepStartTime.hour)
        Log.d("mainTag", "time "+standardHour)
        // The previously stored topic is dropped and the new tag is stored whatever the locale,
        // but it is subscribed only when isKorean is true.
        updateMessaging(PreferenceHelper.get(prefs,"messaging_sleep_time",""),false)
        val tag = "sleep_at_"+standardHour
        PreferenceHelper.set(prefs,"messaging_sleep_time",tag)
        val locale = BasicModule.isKorean()
        if (locale) {
            updateMessaging(tag,true)
        }
    }

    /**
     * The Amplitude event is pushed only from the success listener, so failed topic changes are
     * not recorded.
     */
    private fun updateMessaging(tag: String, subscribed: Boolean){
        val task: Task<Void> = if (subscribed) {
            Firebase.messaging.subscribeToTopic(tag)
        } else {
            Firebase.messaging.unsubscribeFromTopic(tag)
        }
        task.addOnSuccessListener {
            pushEvent(tag, subscribed)
        }
    }

    private fun pushEvent(label: String, subscribe: Boolean) {
        try {
            val map = ArrayMap<String, Any>()
            map.put("label", label)
            map.put("subscribe", subscribe)
            AmplitudeModule.pushAmplitudeEvent("Messaging", map)
        }catch (e:Exception){}
    }

    /**
     * updateView gets the milliseconds left on each tick; updateVolume is called at half time and
     * again when the countdown finishes.
     */
    interface SleepCallback {
        fun sleepEnds()
        fun updateView(leftMilis: Long)
        fun updateVolume()
    }

    interface SleepEndCallback{
        fun getToEndPage()
    }

    /**
     * Lets the bound client call the service's public methods directly.
     */
    inner class MyBinder : Binder() {
        fun getService(): SleepService = this@SleepService
    }

    fun registerMediaPlayerCallback(callback: MediaPlayerWrapper.Callback) {
        MediaPlayerWrapper.registerCallback(callback)
    }

    fun unregisterMediaPlayerCallback(callback: MediaPlayerWrapper.Callback) {
        MediaPlayerWrapper.unregisterCallback(callback)
    }

    fun registerSCallback(sCallback: SleepCallback) {
        this.sCallback = sCallback
    }

    fun registerSECallback(sleepEndCallback: SleepEndCallback) {
        this.sleepEndCallback = sleepEndCallback
    }

    /**
     * Clears only when the same instance is registered, so an older client cannot remove a newer
     * client's callback.
     */
    fun unregisterSECallback(sleepEndCallback: SleepEndCallback){
        if(sleepEndCallback==this.sleepEndCallback)
            this.sleepEndCallback = null
    }

    private var mIntent: Intent? = null

    var returnBooster = false


    /**
     * getInstance returns the instance recorded by onCreate and cleared by onDestroy; when none is
     * recorded it constructs one and stores it.
     */
    companion object {
        private var instance: SleepService? = null

        @Synchronized
        fun getInstance(): SleepService {
            Log.d("mainTag","getInstance $instance")
            return instance ?: SleepService().also { instance = it }
        }
    }

}
