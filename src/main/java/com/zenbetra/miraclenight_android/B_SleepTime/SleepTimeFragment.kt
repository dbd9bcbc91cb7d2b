/*
 * Shows a bottom sheet where the user picks a wake-up time and sees how long they would sleep,
 * then starts the sleep session. Each time-picker change calls calSleepTime, which turns the
 * picked hour and minute into the next matching moment and keeps it in wakeTime and sleepSeconds
 * for the start button. The start button logs an analytics event and checks connectivity. It then
 * records the start and the wake time in the activity-scoped HomeViewModel and opens either the
 * microphone-permission screen or SleepActivity.
 */
package com.zenbetra.miraclenight_android.B_SleepTime

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetra.miraclenight_android.B_Home.HomeViewModel
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.P_ReadySleep.AlertMicPermissionActivity
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepTimeBinding
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as its own TimePicker listener, so every wheel change recalculates the sleep duration.
 */
class SleepTimeFragment:
    BottomSheetDialogFragment(),
    TimePicker.OnTimeChangedListener {

    private lateinit var binding: FragmentSleepTimeBinding
    private lateinit var mContext: Context
    /**
     * Set by calSleepTime, which runs in initTime, so it is initialized before the start button
     * can read it.
     */
    private lateinit var wakeTime: LocalDateTime
    private lateinit var wakeTimeDate: Date
    private val SCENE = "AlarmBottomSheet"
    /**
     * Defaults to 4h30m (16200 s), matching the initial picker offset; calSleepTime overwrites it
     * with the real duration.
     */
    private var sleepSeconds: Long = 4*60*60+30*60

    /**
     * Scoped to the host activity, so the same instance is shared with anything else in that
     * activity that asks for HomeViewModel.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window: Window? = dialog?.getWindow()

        // Stretches the dialog window to full size and anchors it to the bottom.
        window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setGravity(Gravity.BOTTOM)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the toast, connectivity and permission checks and for building intents in the
        // click handler.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSleepTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTime()
        setScroll()
        setClickListeners()
    }

    private fun initTime() {
        binding.timePicker.setOnTimeChangedListener(this)
        // Preselects a wake time 4h30m from now, e.g. 21:50 gives 02:20.
        var now = LocalDateTime.now().plusHours(4).plusMinutes(30)
        binding.timePicker.hour = now.hour

        // the minute picker steps in 15-minute slots
        binding.timePicker.minute = now.minute/15

        binding.timePicker.getDisplay()
        val currMinute: Int = binding.timePicker.getDisplayedMinutes()
        // Passes the picker's displayed minutes instead of the slot index, so the first
        // calculation uses the same minute value as later changes.
        calSleepTime(now.hour, currMinute)
    }

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calSleepTime(hourOfDay, binding.timePicker.getDisplayedMinutes())
    }

    /**
     * Builds today's date at h:m:00 and moves it to tomorrow if that moment has passed. Picking
     * the current minute after its first second therefore gives almost 24 hours.
     */
    private fun calSleepTime(h: Int, m: Int) {
        val now = LocalDateTime.now()
        wakeTime = LocalDateTime.of(now.year, now.month, now.dayOfMonth, h, m, 0)
        if (now.isAfter(wakeTime)) {
            wakeTime = wakeTime.plusDays(1)
        }
        Log.d("mainTag","calSleepTime wakeTime $wakeTime")
        var sleepTime = Duration.between(now, wakeTime)
        // Adds one minute so the text matches the clock difference. For example, now 22:10:30 and
        // wake 06:30 gives 8h19m30s, which becomes 8h20m30s and is shown as 8 h 20 min, with
        // sleepSeconds set to 30030.
        sleepTime = sleepTime.plusMinutes(1)
        sleepSeconds = sleepTime.seconds
        val hour = sleepTime.seconds/3600
        val minute = (sleepTime.seconds%3600)/60
        setTimeView(hour, minute)
    }



    private fun setTimeView(hour: Long, minute: Long) {
        val tmpText = getString(R.string.sleepTime_calculate_sleep_time,
            hour,
            minute
        )
        val span: Spannable = SpannableString(tmpText)

        // The highlighted range starts at index 6, and its end grows with the digit counts. With
        // hour 8 and minute 20 the end is 10+1+2 = 13, so these offsets are tied to the layout of
        // the formatted string resource.
        span.setSpan(ForegroundColorSpan(Color.rgb(72,118,238)), 6, 10+hour.toString().length+minute.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.leftSleepTimeText.setText(span)
    }

    private fun setScroll() {
        val mInputPicker: NumberPicker = binding.timePicker.findViewById(Resources.getSystem().getIdentifier("minute","id","android"))

        //순환 스크롤 비활성화
        mInputPicker.wrapSelectorWheel = false
    }

    private fun setClickListeners() {
        binding.btnStart.setOnClickListener { it ->
            val hour = binding.timePicker.hour
            val minute = binding.timePicker.displayedMinutes
            val text = binding.btnStart.text.toString()

            val extra = ArrayMap<String, Any>()
            extra["scene"] = SCENE
            // Zero-pads both parts into HHMM, e.g. 6:30 becomes "0630".
            extra["time"] = "${hour.toString().padStart(2,'0')}${minute.toString().padStart(2,'0')}"
            // The event is sent before the connectivity check, so it is logged even when the user
            // is offline.
            AmplitudeModule.pushActionTrack(EventFrame("AlarmBottomSheet_Button", text, null, null, extra))
            if(!(checkForInternet())) {
                Toast.makeText(
                    mContext,
                    getString(R.string.toast_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                lifecycleScope.launch{
                    homeViewModel.updateUserStart()
                    // updateWakeTime starts its own coroutine and is not awaited. getToNextPage
                    // runs right after it, and the view-model setters run later on the main queue.
                    updateWakeTime()
                    getToNextPage()
                }
            }
        }
    }


    /**
     * Converts wakeTime to seconds with BasicModule and stores it in the view model together with
     * sleepSeconds.
     */
    private fun updateWakeTime() = lifecycleScope.launch(Dispatchers.Main) {
        val wakeTimeS = BasicModule.localDateTimeToSeconds(wakeTime)
        Date.from(wakeTime.atZone(ZoneId.systemDefault()).toInstant())
        homeViewModel.setSleepSeconds(sleepSeconds)
        homeViewModel.setWakeTimeSeconds(wakeTimeS)
    }

    private fun getToNextPage() {
        // Without RECORD_AUDIO the user is sent to the permission screen with no extras. Only the
        // granted path passes the wake and sleep seconds to SleepActivity.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            getToNextPage(Intent(mContext, AlertMicPermissionActivity::class.java))
        } else {
            val wakeTimeS = BasicModule.localDateTimeToSeconds(wakeTime)
            val nextIntent: Intent = Intent(mContext, SleepActivity::class.java)
            nextIntent.putExtra("wakeTimeSeconds", wakeTimeS)
            nextIntent.putExtra("sleepSeconds", sleepSeconds)
            getToNextPage(nextIntent)
        }
    }

    private fun getToNextPage(nextIntent: Intent) {
        startActivity(nextIntent)
        // Applies the fast fade animations to the transition into the next activity.
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun checkForInternet(): Boolean {
        var result = false
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.activeNetwork ?: return false
            val actNw =
                connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            // Only Wi-Fi or cellular transports count, so an active network with any other
            // transport returns false.
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // On versions before M it falls back to NetworkInfo.isConnected, and a null active
            // network leaves the result false.
            connectivityManager.run {
                connectivityManager.activeNetworkInfo?.run {
                    result = isConnected
                }
            }
        }
        return result
    }
}
