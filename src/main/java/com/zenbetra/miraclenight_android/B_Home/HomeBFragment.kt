/*
 * Shows a wake-up time picker and turns the chosen time into a sleep length, a 90-minute-cycle
 * hint and the start button's label. Every picker change goes through setViewByTimePicker, which
 * sets wakeTime and sleepSeconds and refreshes the cycle text and the button. Download and billing
 * status arrive through activity-scoped view model observers and feed checkCanSleep, which sets
 * canSleepState. The start button's click branches on that state: it opens SleepActivity, retries,
 * or opens the payment fragment. In onViewCreated, setTimePicker must run before initWakeUpTime,
 * because the wheel values are indices only after the pickers are remapped.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenbetra.miraclenight_android.B_Archive.hideDown
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity.Companion.INTERVAL_MIN
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModel
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.B_Review.ReviewFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.FirstLoginDialog
import com.zenbetra.miraclenight_android.P_Dialog.PartnerFirstLoginDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentHomeBBinding

import java.time.LocalDateTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listens to its own TimePicker so that every wheel change recomputes the sleep length and button
 * label.
 */
class HomeBFragment : Fragment(), TimePicker.OnTimeChangedListener {

    private val SCENE = "Home"
    private val LABEL = "new_B"

    private val reviewFragment: ReviewFragment by lazy {
        ReviewFragment()
    }

    private val binding by lazy {
        FragmentHomeBBinding.inflate(layoutInflater)
    }

    /**
     * Holds FILE_DOWNLOADING, CAN_SLEEP or NEED_BOOSTER once checkCanSleep has run; while it is
     * still null, a start click matches no branch and does nothing.
     */
    private var canSleepState: String? = null

    /**
     * 16200 seconds is 4 h 30 min, the same as the two defaults below; setViewByTimePicker
     * overwrites all three.
     */
    private var sleepSeconds: Long = 16200L
    private var sleepTimeHour: Int = 4
    private var sleepTimeMin: Int = 30
    private lateinit var wakeTime: LocalDateTime
    private var downloadCanSleep = false
    /**
     * Null means billing has not reported yet, and checkCanSleep treats that like a pending
     * download.
     */
    private var billingCanSleep: Boolean? = null
    /**
     * Last hour-wheel value, compared in onTimeChanged to detect the wheel wrapping between 11 and
     * 0.
     */
    private var prevHour = 0

    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    private val sleepActivity by lazy { Intent(mContext, SleepActivity::class.java) }

    /**
     * Set in onAttach; prefs and sleepActivity are lazy and read it, so neither may be touched
     * before attach.
     */
    private lateinit var mContext: Context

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

    private fun getMyString(resId: Int): String {
        return mContext.getString(resId)
    }

    private fun getMyString(resId: Int, param1: Int, param2: Int): String {
        return mContext.getString(resId, param1, param2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Scoped to the activity, so this fragment shares the instance with HomeActivity and anything
     * else using the same provider.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Null if first read while no activity is attached, and lazy keeps that null for the
     * fragment's lifetime.
     */
    private val billingViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(BillingViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("mainTag", "HomeBFragment onCreateView")
        (activity as HomeActivity).showUpNaviBar()
        // Because binding is lazy, each onCreateView call on this fragment instance returns the
        // same view hierarchy.
        return binding.root
    }

    private val payFragment by lazy {
        PaymentDFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = ArrayMap<String, Any?>()
        map["label"] = LABEL
        AmplitudeModule.pushAmplitudeEvent(SCENE, map)
        initView()
        initCanSleep()
        setViewModelObserver()
        setTimePicker()
        initWakeUpTime()
        setClickListeners()
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun initCanSleep() {
        // Reads the current flag so the button is correct before the observer below delivers its
        // first value.
        downloadCanSleep = homeViewModel.isDownloadDone.value == true
        checkCanSleep()
    }

    private fun initView() {
        binding.txtTitle.text = getString(
            R.string.home_b_title,
            PreferenceHelper.get(prefs, "nickname", getString(R.string.basicInfo_nickname_noun)
        ))
    }

    private fun initWakeUpTime() {
        // Adding INTERVAL_MIN - 1 minutes and then flooring to a multiple of INTERVAL_MIN rounds
        // up to the next step, and any hour rollover is already included; with a step of 10, now
        // 22:03 gives 04:12, shown as 04:10.
        val wakeup = LocalDateTime.now()
            .plusHours(6)
            .plusMinutes((INTERVAL_MIN - 1).toLong())
        prevHour = wakeup.hour
        setWakeUpView(wakeup)
        setViewByTimePicker(wakeup.hour, wakeup.minute / INTERVAL_MIN *
                INTERVAL_MIN)
    }

    private fun setWakeUpView(wakeupTime: LocalDateTime) {
        binding.timePicker.apply {
            // The wheels hold indices after setTimePicker: hour 0–11 with the 12 o'clock label at
            // index 0, and minute as the step number, so 04:10 with a step of 10 becomes hour 4
            // and minute index 1.
            hour = wakeupTime.hour % 12
            minute = wakeupTime.minute / INTERVAL_MIN
        }.display
        // The separate AM/PM picker holds 0 for hours 0–11 and 1 for 12–23, because the TimePicker
        // itself only covers twelve hours.
        if (wakeupTime.hour < 12) {
            // AM
            binding.amPm.value = 0
        } else {
            // PM
            binding.amPm.value = 1
        }
        Log.d("mainTag", "HOME_B binding.amPm " + binding.amPm.value)
        binding.amPm.display
    }

    /**
     * Splits the sleep into 90-minute cycles; the best badge shows only for 3 to 5 full cycles
     * with a remainder within INTERVAL_MIN of a cycle edge (&& binds tighter than ||). For
     * example, 450 min is 5 cycles with remainder 0, so the badge shows; 400 min leaves 40, so it
     * is hidden when INTERVAL_MIN is at most 40.
     */
    private fun setCycleView(sleepSeconds: Long) {
        val totalMin = sleepSeconds / 60
        val cycle = totalMin / 90
        val addMin = totalMin.toInt() % 90

        if (addMin >= INTERVAL_MIN && addMin <= 90 - INTERVAL_MIN || cycle >= 6 || cycle < 3) {
            makeGone(binding.imgBest)
            binding.txtMiddle.text = getMyString(R.string.home_b_explain_cycle)
        } else {
            makeVisible(binding.imgBest)
            binding.txtMiddle.text = getMyString(R.string.home_b_explain_suggest)
        }
    }

    /**
     * Keeps hour and minute so checkCanSleep can rebuild the same label later, and leaves the
     * downloading text in place until the download state changes.
     */
    private fun setSleepTimeView(hour: Long, minute: Long) {
        val minuteStr = minute.toInt()
        val hourStr = hour.toInt()
        val btnString = getMyString(R.string.home_b_btn, hourStr, minuteStr)
        sleepTimeHour = hourStr
        sleepTimeMin = minuteStr

        if (canSleepState != FILE_DOWNLOADING) binding.btnStart.text = btnString
    }

    private fun setViewModelObserver() {
        /* 파일 다운로드 observer */
        homeViewModel.isDownloadDone.observe(viewLifecycleOwner) {
            Log.d("mainTag", "HOME_B billingViewModel?.isDownloadDone $it")
            downloadCanSleep = it
            checkCanSleep()
        }

        homeViewModel.billingViewModelSet.observe(viewLifecycleOwner) {
            Log.d("mainTag", "HOME_B homeViewModel.billingViewModelSet $it")
            // The billing observer is attached only after HomeViewModel reports that billing is
            // ready.
            if (it == true) {
                initBillingViewModel()
            }
        }
    }

    private fun initBillingViewModel() {
        /* 결제 observer */
        billingViewModel?.canSleep?.observe(viewLifecycleOwner) {
            Log.d("mainTag", "HOME_B billingViewModel?.canSleep $it")
            billingCanSleep = it
            checkCanSleep()
            showDialog()
        }
    }

    private fun setTimePicker() {
        val timePicker = binding.timePicker
        timePicker.setOnTimeChangedListener(this)
        // In 24-hour mode the TimePicker has no AM/PM control of its own, and its hour wheel is
        // then narrowed to 0–11 below; the half of the day comes from binding.amPm.
        timePicker.setIs24HourView(true)

        /* native function 으로 number picker element 의 아이디 얻기 */
        // minute picker 예외 처리
        val minPicker = timePicker.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        )
        // The minute wheel holds step indices 0..(60/INTERVAL_MIN - 1) labelled with their minute,
        // so timePicker.minute is multiplied by INTERVAL_MIN wherever it is read.
        minPicker.apply {
            minValue = 0
            maxValue = (60 / INTERVAL_MIN) - 1
            displayedValues = getDisplayedValue(0, 60, INTERVAL_MIN)
        }

        // hour picker 예외 처리
        val hourPicker = timePicker.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("hour", "id", "android")
        )
        // Index 0 is labelled "12" and indices 1–11 are labelled "01" to "11", because
        // getDisplayedValue excludes its upper bound.
        hourPicker.apply {
            minValue = 0
            maxValue = 11
            displayedValues= arrayOf("12") +
                    getDisplayedValue(1,12,1)
        }

        // amPP picker
        val amPm = binding.amPm
        amPm.apply {
            minValue = 0
            maxValue = 1
            displayedValues = arrayOf(getString(R.string.home_b_am), getString(R.string.home_b_pm))
        }

        // Switching halves keeps the wheels as they are; PM adds 12, so index 0 becomes 12:xx PM
        // (hour 12) and stays 0:xx for AM.
        amPm.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0)
                setViewByTimePicker(timePicker.hour, timePicker.minute *
                        INTERVAL_MIN)
            else setViewByTimePicker(timePicker.hour + 12, timePicker.minute *
                    INTERVAL_MIN)
        }
    }

    /**
     * Flips the AM/PM picker between 0 and 1; onTimeChanged reads the new value straight
     * afterwards, so its recomputation uses the new half of the day.
     */
    private fun changeAmPm() {
        val amPm = binding.amPm
        val toggleValue = (amPm.value + 1) % 2
        amPm.value = toggleValue
        amPm.display
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        // the hour wheel wrapping between 11 and 0 flips AM/PM
        if ((prevHour == 11  && hourOfDay == 0) || (prevHour == 0  && hourOfDay == 11 )) {
            changeAmPm()
        }
        Log.d("mainTag", "HOME_B prevHour " + prevHour)
        // Updated only after the wrap check, so the next change is compared with this value.
        prevHour = hourOfDay

        // hourOfDay is the 0–11 wheel index and minute is a step index; for example, index 3, step
        // 2 and PM give hour 15 and minute 2 × INTERVAL_MIN.
        if(binding.amPm.value != 0) {
            setViewByTimePicker(hourOfDay + 12, minute * INTERVAL_MIN)
        }
        else {
            setViewByTimePicker(hourOfDay, minute * INTERVAL_MIN)
        }
    }

    private fun setViewByTimePicker(hour: Int, minute: Int) {
        // calcSleepSeconds returns both the wake date-time and the sleep length; for a result of
        // 27000 s, hours = 7 and min = 30.
        val (time, longValue) = BasicModule.calcSleepSeconds(hour, minute)
        wakeTime = time
        sleepSeconds = longValue
        Log.d("mainTag", "HOME_B HOME B wakeTime $time")
        val hours = sleepSeconds / 3600
        val min = sleepSeconds % 3600 / 60
        setCycleView(sleepSeconds)
        setSleepTimeView(hours, min)
    }

    // minute 텍스트 형식 예외처리
    /* [minValue, maxValue) */
    private fun getDisplayedValue(minValue: Int = 0, maxValue: Int = 60, minInterval: Int = INTERVAL_MIN): Array<String> {
        val array: ArrayList<String> = arrayListOf()

        // Zero-padded labels from minValue up to but not including maxValue; (0, 60, 15) yields
        // "00", "15", "30", "45".
        for(i in minValue until maxValue step minInterval) {
            val text: String = String.format("%02d", i)
            array.add(text)
        }

        return array.toTypedArray()
    }

    /**
     * The welcome dialog is due only when billing allows sleep, "once_welcome_dialog" is not set,
     * and the user's total sleep is below 1, with a missing value counted as 0. Otherwise a review
     * screen opens when total sleep is exactly 10 with "review" at 0, or exactly 50 with "review"
     * at 1.
     */
    private fun showDialog(): Job {
        /* check first login data */
        return lifecycleScope.launch {
            val data = FirebaseModule.getUserData()
            if(billingCanSleep == true && PreferenceHelper.get(prefs,
                    "once_welcome_dialog", false) != true){
                var totalSleep = 0L
                if (data?.totalSleep != null) {
                    totalSleep = data?.totalSleep ?: 0
                }
                if (totalSleep < 1) {
                    showWelcomeDialog()
                    return@launch
                }
            }

            if(data?.totalSleep == 10L && PreferenceHelper.get(prefs, "review",
                    0) == 0) showReviewFragment()
            else if (data?.totalSleep == 50L && PreferenceHelper.get(prefs, "review",
                    0) == 1) showReviewFragment()
        }
    }

    /**
     * Fetches user data again. A user with an originalPurchaseDate only gets the flag set, without
     * any dialog. Otherwise the partner dialog is shown when the email domain matches a support
     * entry, and the standard dialog is shown when it does not. Setting the flag afterwards makes
     * later showDialog calls skip this path.
     */
    private fun showWelcomeDialog(): Job {
        return lifecycleScope.launch {
            val data = FirebaseModule.getUserData()
            if (data?.originalPurchaseDate != null) {
                PreferenceHelper.set(prefs, "once_welcome_dialog", true)
                return@launch
            }

            val purchaseCode: String? = data?.email?.let { checkEmail(it) }

            if (purchaseCode != null) {
                val dialog = PartnerFirstLoginDialog(mContext, data, purchaseCode)
                dialog.setOnDialogClickListener(object : PartnerFirstLoginDialog.OnClickListener {
                    override fun onCallback() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            } else {
                val dialog = FirstLoginDialog(mContext, data)
                dialog.setOnDialogClickListener(object : FirstLoginDialog.OnClickListener {
                    override fun onCallback() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
            PreferenceHelper.set(prefs, "once_welcome_dialog", true)
        }
    }

    private suspend fun checkEmail(userEmail: String): String? {
        val target = userEmail.split("@").getOrNull(1) ?: return null
        // 저장된 수신 이메일에서 'target'으로 시작하는 항목을 찾습니다.
        return FirebaseModule.getSupportEmailListFromFirestore()?.firstOrNull {
            mEmail -> mEmail.startsWith(target)
        }
    }

    private fun showReviewFragment() {
        (activity as HomeActivity).hideDownNaviBar()
        // Replaces the middle container and adds the change to the back stack, so pressing back
        // returns to this screen.
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast,
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        ).replace(R.id.fragment_home_middle, reviewFragment).addToBackStack(null)
            .commit()
    }


    // can sleep
    private fun checkCanSleep() {
        // The download flag takes priority: while it is false, the billing state is ignored. Once
        // it is true, a null billing state is still shown as downloading (dimmed to 0.5), and true
        // and false both show the sleep-length label at full opacity but lead to different click
        // actions.
        binding.btnStart.text = if (!downloadCanSleep) {
            binding.btnStart.alpha = 0.5f
            canSleepState = FILE_DOWNLOADING
            getMyString(R.string.main_btn_before)
        } else {
            when (billingCanSleep) {
                true -> {
                    binding.btnStart.alpha = 1f
                    canSleepState = CAN_SLEEP
                    getMyString(R.string.home_b_btn, sleepTimeHour, sleepTimeMin)
                }
                false -> {
                    binding.btnStart.alpha = 1f
                    canSleepState = NEED_BOOSTER
                    getMyString(R.string.home_b_btn, sleepTimeHour, sleepTimeMin)
                }
                else -> {
                    binding.btnStart.alpha = 0.5f
                    canSleepState = FILE_DOWNLOADING
                    getMyString(R.string.main_btn_before)
                }
            }
        }
        Log.d("mainTag", "HOME_B canSleepState $canSleepState")
    }

    private fun setClickListeners() {
        binding.layoutExplain.setOnClickListener {
            pushEvent("best")
            PreferenceHelper.set(prefs, "once_base_modal", true)
            showBestDialog()
        }

        /* 클릭 */
        binding.btnStart.setOnClickListener {
            when (canSleepState) {
                CAN_SLEEP -> {
                    pushEvent()
                    // Sleep does not start without a connection; the user only sees a toast.
                    if (!BasicModule.checkForInternet(mContext)) Toast.makeText(
                        mContext,
                        getMyString(R.string.toast_check_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    else {
                        lifecycleScope.launch {
                            // Must run before startActivity, because it writes the extras onto the
                            // reused sleepActivity intent.
                            updateWakeTime()
                            Log.d("mainTag", "HOME_B startActivity(sleepActivity)")
                            startActivity(sleepActivity)
                            requireActivity().overridePendingTransition(
                                R.anim.fade_in_fast,
                                R.anim.fade_out_fast
                            )

                            // Called after the transition is requested, inside the same coroutine.
                            homeViewModel.updateUserStart()
                        }
                    }
                }
                FILE_DOWNLOADING -> {
                    Toast.makeText(
                        mContext,
                        getMyString(R.string.toast_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Re-evaluates the state in case the download or billing flags changed since
                    // the last update.
                    checkCanSleep()
                }
                NEED_BOOSTER -> {
                    pushEvent()
                    startPayView()
                }
            }
        }
    }

    /**
     * Converts wakeTime to seconds and stores that value and sleepSeconds in the intent extras,
     * the preferences and the view model. wakeTime is lateinit and first set through
     * initWakeUpTime during onViewCreated.
     */
    internal fun updateWakeTime() {
        val sleepEndTime = BasicModule.localDateTimeToSeconds(wakeTime)
        Log.d("mainTag", "HOME_B wakeTimeSecondswakeTimeSecondswakeTimeSeconds $sleepEndTime")
        sleepActivity.putExtra("wakeTimeSeconds", sleepEndTime)
        sleepActivity.putExtra("sleepSeconds", sleepSeconds)
        PreferenceHelper.set(prefs, "wakeup_time", sleepEndTime)
        homeViewModel.setSleepSeconds(sleepSeconds)
        homeViewModel.setWakeTimeSeconds(sleepEndTime)
    }

    private fun pushEvent(action: String) {
        val label = "${SCENE}_Button"
        val map = ArrayMap<String, Any>()
        map["action"] = action
        map["scene"] = SCENE
        AmplitudeModule.pushAmplitudeEvent(label, map)
    }

    private fun pushEvent() {
        val label = "${SCENE}_Button"
        val map = ArrayMap<String, Any>()
        map["action"] = "start_sleep"
        // Records the chosen wake time as text, using the same seconds conversion as
        // updateWakeTime.
        map["wakeupTime"] = BasicModule.secondToTimeString(BasicModule.localDateTimeToSeconds(wakeTime))
        AmplitudeModule.pushAmplitudeEvent(label, map)
    }

    private fun showBestDialog() {
        val dialog = BestDialogFragment("Home_B")
        dialog.show(parentFragmentManager, dialog.tag)
    }

    private fun startPayView() {
        // Hides the bottom navigation only if it exists, then slides the payment fragment up into
        // the middle container, where back removes it.
        activity?.findViewById<BottomNavigationView>(R.id.navigation_bar)?.let {
            hideDown(
                it
            )
        }
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_buttom)
            .replace(R.id.fragment_home_middle, payFragment)
            .addToBackStack(null)
            .commit()
    }
}
