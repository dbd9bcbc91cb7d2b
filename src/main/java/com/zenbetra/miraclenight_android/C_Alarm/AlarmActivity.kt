/*
 * Shows the wake-up screen over the lock screen once the alarm fires, and lets the user stop the
 * alarm. onCreate inflates the layout, fills in the wake time from the shared sleep view model,
 * takes the sleep service singleton, wires the wake button and then forces the screen on. Both the
 * wake button and a quick double back press go through stopAlarm, which clears notifications,
 * vibration and the main player, then sets the system volume back to 1.
 */
package com.zenbetra.miraclenight_android.C_Alarm

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_Audio.VibrationHandler
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.ActivityAlarmBinding

import kotlinx.coroutines.launch

class AlarmActivity : AppCompatActivity() {

	private val sleepViewModel by lazy { SleepViewModel.getViewModel() }
	private val binding by lazy { ActivityAlarmBinding.inflate(layoutInflater) }

	private var mSleepService: SleepService? = null
	
	private val SCENE = "Alarm"

	private var mBackWait: Long = 0


	override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState) }

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		setContentView(binding.root)
		setView()

		mSleepService = SleepService.getInstance()
		setClickListeners()
		screenUp()
	}

	private fun setView()
	{
		// If the view model or its wake seconds is null the label is left blank; otherwise
		// BasicModule.getHourMinute formats the seconds.
		binding.txtWakeTime.text = sleepViewModel?.vWakeTimeSeconds?.let { BasicModule.getHourMinute(it) } ?: ""
	}

	override fun onStart()
	{
		// Launched on lifecycleScope so the analytics calls are cancelled with the activity; it
		// runs on every onStart, not just the first.
		lifecycleScope.launch{
			AmplitudeModule.setIdentify()
			AmplitudeModule.pushAmplitudeEvent(SCENE)
		}
		super.onStart()
		window.setFlags(
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
	}

	@Deprecated( "Deprecated in Java" )
	@Suppress( "MissingSuperCall" )
	override fun onBackPressed()
	{
		// mBackWait starts at 0, so the first press only records the time and shows the toast. A
		// press at 10000 ms followed by one at 11500 ms gives 1500 < 2000, which stops the alarm;
		// a second press at 12500 ms would just warn again.
		if (System.currentTimeMillis() - mBackWait >= 2000)
		{
			mBackWait = System.currentTimeMillis()
			Toast.makeText(this, getString(R.string.toast_one_click_exit), Toast.LENGTH_SHORT).show()
		}
		else
		{
			stopAlarm()
			finish()
			overridePendingTransition(R.anim.fade_in_fast,	R.anim.fade_out_fast)
		}
	}


	private fun setClickListeners()
	{
		binding.btnWake.setOnClickListener {
			stopAlarm()
			finish()
			overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
		}
	}

	private fun screenUp()
	{
		// From API 27 the activity methods replace the window flags; older releases need
		// FLAG_SHOW_WHEN_LOCKED, FLAG_TURN_SCREEN_ON and FLAG_DISMISS_KEYGUARD on the window.
		if (Build.VERSION.SDK_INT >= 27)
		{
			setTurnScreenOn(true)
			setShowWhenLocked(true)
			window.addFlags(
				WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
			)
		}
		else
		{
			window.addFlags(
				WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
						WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
						WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
			)
		}
		val keyguardManager: KeyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
		// Asks the system to drop the keyguard for this activity, with no callback for success or
		// failure.
		keyguardManager.requestDismissKeyguard(this, null)
	}
	
	private fun stopAlarm()
	{
		pushEvent("wakeup!")
		val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Removes the insistent alarm notification posted by AlarmReceiver, along with any other
		// notifications this app has posted.
		notificationManager.cancelAll()
		VibrationHandler.cancelVibrate()
		MediaPlayerWrapper.releaseMainPlayer()
		// Undoes the system volume of 13 that AlarmReceiver sets before playing.
		MediaPlayerWrapper.setSystemVolume(this, 1)
	}
	
	private fun pushEvent(action: String)
	{
		val map  = ArrayMap<String, Any?>()
			map["scene"]	= SCENE
		AmplitudeModule.pushActionTrack(EventFrame("Alarm_Button", action,null, null, map))
	}
}
