/*
 * Looks up the device's default vibrator once in init and uses it to run an endlessly repeating
 * buzz pattern until cancelled. Both vibrate and cancelVibrate throw if init has not been called
 * first.
 */
package com.zenbetra.miraclenight_android.M_Audio

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHandler {
    private var vibrator: Vibrator? = null
    /**
     * Waveform timings in milliseconds: no delay, 200 on, 1000 off.
     */
    private val pattern = longArrayOf(0, 200, 1000)

    fun init(context: Context) {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun vibrate() {
        val v = vibrator ?: throw IllegalStateException("VibrationHandler not initialized. Call init(context) before using it.")
        // Repeat index 0 restarts from the first timing, so vibration continues until
        // cancelVibrate.
        v.vibrate(VibrationEffect.createWaveform(pattern, 0))
    }

    fun cancelVibrate() {
        val v = vibrator ?: throw IllegalStateException("VibrationHandler not initialized. Call init(context) before using it.")
        v.cancel()
    }
}
