/*
 * Full-screen notice that cannot be left with Back and, on Android 12 (S) and later, moves to
 * HomeActivity once the call state becomes idle. A background MyThread posts runner to the
 * main-thread handler each second. The first resulting checkOnCall registers a call-state
 * listener, and later ones return at once. On older versions a PhoneStateListener is registered
 * instead. onDestroy stops the thread, drops queued posts and unregisters whichever listener was
 * stored.
 */
package com.zenbetra.miraclenight_android.P_ReadySleep

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityAlertPhoneCallBinding

class AlertPhoneCallActivity: AppCompatActivity() {
    private lateinit var binding: ActivityAlertPhoneCallBinding
    private lateinit var telephonyManager: TelephonyManager
    /**
     * Wakes every second to run checkOnCall on the main thread. It is started in onCreate and
     * stopped once the call goes idle or the activity is destroyed.
     */
    private var myThread = MyThread()
    /**
     * Holds either a TelephonyCallback or a PhoneStateListener depending on SDK level, hence Any?.
     * Null means nothing is registered yet, which checkOnCall uses so that it registers only once.
     */
    private var callStateCallback: Any? = null
    private val myHandler = MyHandler()
    private val runner = Runnable { checkOnCall() }

    override fun onStart() {
        super.onStart()
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertPhoneCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // The first check comes about one second later, since the thread sleeps before each post.
        myThread.start()

    }

    /**
     * super is not called, so Back only shows a toast and the screen stays.
     */
    override fun onBackPressed() {
        Toast.makeText(this,getString(R.string.toast_cant_go_back),Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        myThread.threadStop(true)
        // Removes runner posts still queued so checkOnCall cannot run after destruction. This
        // includes a post made after stopFlag was set but before the loop checked it again.
        myHandler.removeCallbacks(runner)
        // Unregisters through the same API that was used to register, matched with a safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (callStateCallback as? TelephonyCallback)?.let { telephonyManager.unregisterTelephonyCallback(it) }
        } else {
            (callStateCallback as? PhoneStateListener)?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
        }
        super.onDestroy()
    }

    /**
     * Runs once per polling tick; the first run registers a listener with TelephonyManager.
     */
    private fun checkOnCall() {
        if (callStateCallback != null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            telephonyManager.registerTelephonyCallback(
                this@AlertPhoneCallActivity.mainExecutor,
                // Returns to the home screen once the call has ended
                object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                    override fun onCallStateChanged(state: Int) {
                        if(state == TelephonyManager.CALL_STATE_IDLE) {

                            // Stops further posts; any posts already queued return early at the
                            // null check.
                            myThread.threadStop(true)
                            val intent = Intent(
                                this@AlertPhoneCallActivity, HomeActivity::class.java
                            )
                            startActivity(intent)

                            overridePendingTransition(
                                R.anim.fade_in_fast, R.anim.fade_out_fast
                            )

                            finish()
                        }
                    }
                }.also { callStateCallback = it }
            )
        } else {
            telephonyManager.listen(
                object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    }
                }.also { callStateCallback = it }, PhoneStateListener.LISTEN_CALL_STATE
            )
        }
    }

    inner class MyThread: Thread() {
        /**
         * Volatile so that the main thread's write is seen by the polling loop on the worker
         * thread.
         */
        @Volatile var stopFlag = false

        override fun run() {
            while (!stopFlag) {
                sleep(1000L)
                myHandler.post(runner)
            }
        }

        fun threadStop(flag: Boolean){
            stopFlag = flag
        }
    }

    inner class MyHandler: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

        }
    }
}
