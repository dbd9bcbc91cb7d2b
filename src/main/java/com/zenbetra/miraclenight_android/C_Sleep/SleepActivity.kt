package com.zenbetra.miraclenight_android.C_Sleep

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.SleepStatusFragment
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivitySleepBinding
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Hosts one night, from the status check to the rating: the pages replace each other in
 * fragment_sleep_full and the pause page lies over them in fragment_pause. Started from the home
 * screens with the extras "wakeTimeSeconds" (epoch seconds) and "sleepSeconds".
 */
class SleepActivity : AppCompatActivity() {

    companion object {
        /**
         * Name of the page on screen, set by each page in its onResume. The setter gets its own
         * JVM name, so that setCurrentFragment(name) below can exist beside it.
         */
        var currentFragment: String = "SleepStatusFragment"
            @JvmName("assignCurrentFragment") set

        fun setCurrentFragment(name: String) {
            currentFragment = name
        }
    }

    private val binding by lazy { ActivitySleepBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so every page of the night reads and fills the same instance.
     */
    private val sleepViewModel by lazy { ViewModelProvider(this)[SleepViewModel::class.java] }

    private val mAudioManager: AudioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d("mainTag", "SleepActivity onServiceConnected")
            // The pages read the service from the view model, not from this connection.
            sleepViewModel.setSleepService((service as SleepService.MyBinder).getService())
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSleepData()
        startSleepService()

        // A recreated activity gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_sleep_full, SleepStatusFragment(), "SleepStatusFragment")
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()

        // Lets the window draw past screen insets.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * A missing extra leaves the view model's value null, so the pages fall back to their own
     * defaults.
     */
    private fun setSleepData() {
        if (intent.hasExtra("wakeTimeSeconds"))
            sleepViewModel.setWakeTimeSeconds(intent.getLongExtra("wakeTimeSeconds", 0L))
        if (intent.hasExtra("sleepSeconds"))
            sleepViewModel.setSleepSeconds(intent.getLongExtra("sleepSeconds", 0L))
        sleepViewModel.setCreatedDate(Calendar.getInstance().time)
    }

    /**
     * Started as well as bound, so the night keeps running when this activity is gone; the rating
     * page stops it.
     */
    private fun startSleepService() {
        val intent = Intent(this, SleepService::class.java)
        startService(intent)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        // Leaving before the countdown started (for example from the status page) also ends the
        // service that was started for this night.
        if (isFinishing && !AppApplication.INSTANCE.getIsSleeping())
            stopService(Intent(this, SleepService::class.java))
    }

    /**
     * The preparing pages go back; the running night and its end pages are left only through their
     * own buttons.
     */
    override fun onBackPressed() {
        Log.d("mainTag", "SleepActivity onBackPressed $currentFragment")
        when (currentFragment) {
            "SleepStatusFragment" -> {
                finish()
                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
            }
            "SleepFactorFragment", "MixingFragment", "SelectSleepGuideFragment", "PauseSleepFragment" -> {
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                //시스템 볼륨 증가, 업데이트
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)

                lifecycleScope.launch {
                    // Read after the adjustment, so VolumeFragment sees the new STREAM_MUSIC index.
                    sleepViewModel.setSystemVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //시스템 볼륨 감소, 업데이트
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)

                lifecycleScope.launch {
                    sleepViewModel.setSystemVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }
}
