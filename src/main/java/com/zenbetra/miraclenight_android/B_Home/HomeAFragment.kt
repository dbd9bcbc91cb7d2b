/*
 * Home screen where the user picks a wake-up time on a 24-hour TimePicker whose minute column
 * moves in INTERVAL_MIN steps. Each time change recomputes the sleep length until that time and
 * its count of 90-minute cycles. The start button's label and action come from two LiveData
 * sources: file download state from HomeViewModel and sleep permission from BillingViewModel. On
 * start, the chosen wake time is saved to preferences, the SleepActivity intent and the view
 * model, and then either SleepActivity or the payment fragment is opened.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.B_Archive.hideDown
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity.Companion.INTERVAL_MIN
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModel
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_SleepEnd.AboutAlarmFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.databinding.FragmentHomeABinding

import java.time.Duration
import java.time.LocalDateTime

import kotlinx.coroutines.launch

class HomeAFragment : Fragment(), TimePicker.OnTimeChangedListener {

    private lateinit var mContext: Context
    /**
     * Prefix for analytics event names; the best dialog gets it as "Home_A".
     */
    private val SCENE = "Home"
    private val LABEL = "old_A"

    /**
     * Set only by calSleepTime. initTime reaches it through setBottomView during onViewCreated, so
     * updateWakeTime and pushEvent() can read it after that.
     */
    private lateinit var wakeTime: LocalDateTime
    private val binding by lazy { FragmentHomeABinding.inflate(layoutInflater) }

    /**
     * Defaults to 4h30m (16200 s), but calSleepTime overwrites it on every setBottomView call.
     */
    private var sleepSeconds = 4 * (60 * 60) + (30 * 60L)

    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    internal val sleepActivity by lazy { Intent(mContext, SleepActivity::class.java) }
    private val payFragment by lazy { PaymentDFragment() }

    /**
     * Scoped to the activity, so the same instance is shared with the activity; it is null if the
     * fragment has no activity when first read.
     */
    private val billingViewModel by lazy {
        activity?.run { ViewModelProvider(this).get(BillingViewModel::class.java) }
    }
    internal val homeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    private var downloadCanSleep = false
    /**
     * null means billing has not reported yet, and checkCanSleep treats that like a download still
     * running.
     */
    private var billingCanSleep: Boolean? = null
    /**
     * Holds one of the companion constants once checkCanSleep has run; while it is null the start
     * button's when matches nothing.
     */
    private var canSleepState: String? = null


    /**
     * Hour and minute of the stored wake_time from the previous session, filled by initTime and
     * compared in onTimeChanged.
     */
    private var lastNightWakeupHour = 0
    private var lastNightWakeupMin = 0
    private var middleTextLastNight = false



    companion object {
        val FILE_DOWNLOADING = "file downloading"
        val CAN_SLEEP = "can sleep"
        val NEED_BOOSTER = "need booster"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun getMyString(resId: Int) = mContext.getString(resId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 앰플리튜드 이벤트
        AmplitudeModule.pushAmplitudeEvent(
            SCENE,
            ArrayMap<String, Any>().apply { this["label"] = LABEL })
        initTime()
        setMiddleText()
        setViewModelObserver()
        setClickListeners()
    }

    private fun setMiddleText() {
        Log.d(
            "mainTag",
            "prefs[WAKEUP_TIME] = " + PreferenceHelper.get(prefs, "wakeup_time", 0L)
        )
        // The flag becomes true after the user opens the about-alarm modal from layoutMiddle. From
        // then on the setup title shows and the middle button is hidden.
        val bool = PreferenceHelper.get(prefs, "once_wakeup_modal", false)
        if (bool) {
            middleTextLastNight = true
            binding.txtMiddle.setText(getMyString(R.string.home_a_title_setup))
            makeGone(binding.btnMiddle)
        } else {
            middleTextLastNight = false
            binding.txtMiddle.setText(getMyString(R.string.home_a_title_wakeup))
            makeVisible(binding.btnMiddle)
        }
    }


    private fun setViewModelObserver() {
        homeViewModel.isDownloadDone.observe(requireActivity()) {
            downloadCanSleep = it
            checkCanSleep()
        }
        homeViewModel.billingViewModelSet.observe(requireActivity()) {
            if (it == true) {
                initBillingViewModel()
            }
        }
    }
    private fun initBillingViewModel() {
        Log.d("mainTag", "initBillingViewModel initBillingViewModel")
        billingViewModel?.run {
            canSleep?.observe(requireActivity()) {
                Log.d("mainTag", "billingViewModel?.canSleep $it")

                billingCanSleep = it
                checkCanSleep()
            }
        }
    }
    /**
     * A pending download takes priority over billing. When download is done, true gives start,
     * false gives pay, and null falls back to the dimmed "before" state.
     */
    private fun checkCanSleep() {
        binding.btnStart.setText(
            if (!downloadCanSleep) {
                binding.btnStart.alpha = 0.5f
                canSleepState = FILE_DOWNLOADING
                getMyString(R.string.main_btn_before)
            } else if (billingCanSleep == true) {
                binding.btnStart.alpha = 1.0f
                canSleepState = CAN_SLEEP
                getMyString(R.string.main_btn_start)
            } else if (billingCanSleep == false) {
                binding.btnStart.alpha = 1.0f
                canSleepState = NEED_BOOSTER
                getMyString(R.string.main_btn_pay)
            } else {
                binding.btnStart.alpha = 0.5f
                canSleepState = FILE_DOWNLOADING
                getMyString(R.string.main_btn_before)
            }
        )
    }


    /**
     * The picker's minute value is an index, so it is multiplied by INTERVAL_MIN to get real
     * minutes. For a step of 10, index 3 means minute 30.
     */
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The middle text stays visible only while the picked time matches last night's stored
        // wake time.
        if (middleTextLastNight) {
            if (hourOfDay == lastNightWakeupHour &&
                (INTERVAL_MIN * minute) == lastNightWakeupMin
            ) {
                makeVisible(binding.txtMiddle)
            } else  {
                makeGone(binding.txtMiddle)
            }
        }
        setBottomView(hourOfDay, minute * INTERVAL_MIN)
    }


    /**
     * The actual minute is divided down to a picker index, which truncates. With a step of 10, 47
     * becomes index 4 and displays as 40.
     */
    private fun setWakeUpView(wakeupTime: LocalDateTime) {
        binding.timePicker.hour = wakeupTime.hour
        binding.timePicker.minute = wakeupTime.minute / INTERVAL_MIN
        binding.timePicker.display
    }

    /**
     * A stored wakeup_time of 0 means none has been saved yet. In that case the default is now +
     * 4h + (INTERVAL_MIN + 29) min before truncation. With a step of 10, 22:03 gives 02:42 and
     * then displays 02:40.
     */
    private fun initTime() {

        binding.timePicker.setOnTimeChangedListener(this)
        binding.timePicker.setIs24HourView(true)

        val curTime =
            if (PreferenceHelper.get(prefs, "wakeup_time", 0L) != 0L) {
                BasicModule.secondsToLocalDateTime(
                    PreferenceHelper.get(prefs, "wakeup_time", 0L)
                ).also {
                    lastNightWakeupHour = it.hour
                    lastNightWakeupMin = it.minute
                }
            } else {
                LocalDateTime.now()
                    .plusHours(4)
                    .plusMinutes(((INTERVAL_MIN + 30) - 1).toLong())
            }

        // View 보여지는 텍스트
        setWakeUpView(curTime)
        setBottomView(curTime.hour, binding.timePicker.displayedMinutes)
    }


    /**
     * Splits the seconds into whole hours and leftover minutes; 27030 s gives 7 h and 30 min.
     */
    private fun setBottomView(hour: Int, minute: Int) {
        val sleepTime = calSleepTime(hour, minute)
        val hourSeconds = 60 * 60L
        val hoursBetween: Long = sleepTime / hourSeconds
        val minutesBetween: Long = sleepTime % hourSeconds / 60
        setCycleView(sleepTime)
        setSleepTimeView(hoursBetween, minutesBetween)
    }


    /**
     * Builds today's date at the chosen time and moves it to tomorrow if that moment has already
     * passed. It then adds one minute, which makes truncated seconds round up. Example: now
     * 23:00:30 with 06:30 picked gives tomorrow 06:30, 26970 s + 60 = 27030 s. As a side effect it
     * updates both wakeTime and sleepSeconds.
     */
    private fun calSleepTime(hour: Int, minute: Int): Long {
        val now = LocalDateTime.now()
        wakeTime = LocalDateTime.of(
            now.year,
            now.month,
            now.dayOfMonth,
            hour,
            minute,
            0
        )
        if (now.isAfter(wakeTime)) wakeTime = wakeTime.plusDays(1)
        sleepSeconds = Duration.between(
            now,
            wakeTime
        ).plusMinutes(1).seconds
        Log.d("mainTag", "HOME A FRAGMENT calSleepTime wakeTime $wakeTime")
        return sleepSeconds
    }


    /**
     * cycle counts whole 90-minute blocks and left is the remaining minutes. The best icon shows
     * when left lies within INTERVAL_MIN of a cycle boundary and there are 3 to 5 full cycles. For
     * 27030 s, 450 min gives 5 cycles and left 0, so with a positive step the icon shows.
     */
    private fun setCycleView(sleepTime:Long) {
        val cycle = (sleepTime / 60) / 90 // 횟수
        val left = (((sleepTime / 60).toInt() % 90)) // 나머지
        binding.txtCycle.text = mContext.getString(R.string.home_a_sleep_cycle, cycle.toInt())
        if((left < INTERVAL_MIN || left > 90 - INTERVAL_MIN) &&
                cycle < 6 && cycle >= 3) makeVisible(binding.imgBest)
        else makeGone(binding.imgBest)
    }
    private fun setSleepTimeView(hoursBetween: Long, minutesBetween: Long) {
        val text = mContext.getString(R.string.home_a_sleep_time, hoursBetween, minutesBetween)
        binding.txtSleeptime.text = text
    }

    private fun setClickListeners() {
        binding.apply {

            // middleTextLastNight is only read here and is not changed by the click. Further taps
            // during the same view keep showing the modal until setMiddleText runs again on a new
            // view.
            layoutMiddle.setOnClickListener {
                if (!middleTextLastNight) {
                    pushEvent("about alarm")
                    AboutAlarmFragment().run { show(parentFragmentManager, tag) }
                    PreferenceHelper.set(
                        prefs,
                        "once_wakeup_modal",
                        true
                    )
                }
            }
            btnBest.setOnClickListener {
                pushEvent("best")
                showBestDialog()
            }

            btnStart.setOnClickListener {
                when (canSleepState) {
                    CAN_SLEEP -> {
                        // Starting sleep needs a network connection; without one, only a toast
                        // appears.
                        if (BasicModule.checkForInternet(mContext)) {
                            lifecycleScope.launch {
                                // Wake time and sleep length must be in the intent extras before
                                // startActivity sends the intent.
                                updateWakeTime()
                                pushEvent()
                                startActivity(sleepActivity)
                                requireActivity().overridePendingTransition(
                                    R.anim.fade_in_fast,
                                    R.anim.fade_out_fast
                                )
                                homeViewModel.updateUserStart()
                            }
                        } else Toast.makeText(
                            mContext,
                            getMyString(R.string.toast_check_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    FILE_DOWNLOADING -> {
                        Toast.makeText(
                            mContext,
                            getMyString(R.string.toast_try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The wake time is stored and the start event logged before payment opens, so
                    // the view model already holds the chosen times.
                    NEED_BOOSTER -> {
                        updateWakeTime()
                        pushEvent()
                        startPayView()
                    }
                }
            }
        }
    }


    /**
     * The lazily created intent is reused, so putExtra overwrites earlier values instead of adding
     * to them. The saved wakeup_time is what initTime and onTimeChanged use as last night's time
     * the next time the view is created.
     */
    internal fun updateWakeTime() {
        val wakeTimeSeconds = BasicModule.localDateTimeToSeconds(wakeTime)
        sleepActivity.apply {
            putExtra("wakeTimeSeconds", wakeTimeSeconds)
            putExtra("sleepSeconds", sleepSeconds)
        }
        PreferenceHelper.set(prefs, "wakeup_time", wakeTimeSeconds)
        homeViewModel.setSleepSeconds(sleepSeconds)
        homeViewModel.setWakeTimeSeconds(wakeTimeSeconds)
    }

    private fun showBestDialog() {
        BestDialogFragment(SCENE + "_A").run {
            show(parentFragmentManager, tag)
        }
    }

    /**
     * Logs a button action under "Home_Button" together with the scene name.
     */
    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            "${SCENE}_Button", ArrayMap<String, Any>().apply {
                this["action"] = action
                this["scene"] = SCENE
            })
    }

    /**
     * Logs the start-sleep action under the same "Home_Button" event name, with the wake time
     * formatted from its epoch seconds.
     */
    internal fun pushEvent() {
        AmplitudeModule.pushAmplitudeEvent(
            "${SCENE}_Button", ArrayMap<String, Any>().apply {
                this["action"] = "start_sleep"
                this["wakeupTime"] = BasicModule.secondToTimeString(BasicModule.localDateTimeToSeconds(wakeTime))
            })
    }


    /**
     * Hides the bottom navigation and swaps the home middle container for the single payFragment
     * instance. The transaction is added to the back stack, so back returns to this screen.
     */
    private fun startPayView() {
        activity?.findViewById<BottomNavigationView>(R.id.navigation_bar)?.hideDown()
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
            .replace(
                R.id.fragment_home_middle,
                payFragment
            ).addToBackStack(null).commit()
    }

}
