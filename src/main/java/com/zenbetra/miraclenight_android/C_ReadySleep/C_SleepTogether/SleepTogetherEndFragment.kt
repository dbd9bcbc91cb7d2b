/*
 * Shows the screen at the end of a shared sleep session: a title with the wake time in 12-hour
 * form, a list of the users who slept in the same session, and how many of them are already awake.
 * Once the view exists, the title and close button are set up at once, while the user list is
 * fetched in a coroutine and only then handed to the adapter. Wake time, start and end times and
 * display texts come from the activity's shared SleepViewModel. Analytics events are sent when the
 * view is built and when the close button is pressed, and closing returns to HomeActivity.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepTogether

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepState
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepTogetherEndBinding
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Calendar

class SleepTogetherEndFragment : Fragment() {
    // Binding
    private val binding: FragmentSleepTogetherEndBinding by lazy { FragmentSleepTogetherEndBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so this fragment reads the session values that other screens of the
     * same activity have already set.
     */
    private val sleepViewModel by lazy { ViewModelProvider(requireActivity()).get(SleepViewModel::class.java) }
    /**
     * Assigned only after the user list has been fetched in setItemList.
     */
    private lateinit var adapter: SleepTogetherAdapter
    /**
     * Set in onAttach, which runs before onViewCreated, so setItemList can use it.
     */
    private lateinit var mContext: Context

    private val SCENE: String = "SleepTogetherEnd"

    override fun onResume() {
        super.onResume()
        // Tells SleepActivity which fragment is now showing each time this one resumes.
        SleepActivity.setCurrentFragment("SleepTogetherEndFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sends the scene event each time the view is created, before it is shown.
        pushSceneEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWakeTimeTxt()
        setClickListener()

        // The list needs suspending Firebase calls, so it is filled in the lifecycle scope, after
        // the title and close button are already set.
        lifecycleScope.launch {
            setItemList()
        }
    }

    private fun setWakeTimeTxt() {
        val wakeTimeSeconds = sleepViewModel.vWakeTimeSeconds
        Log.d("mainTag", "setWakeTimeTxt wakeTimeSeconds ${wakeTimeSeconds}")

        // If the view model has no wake time, the current time is used.
        val wakeTimeCal = BasicModule.secondsToLocalDateTime(wakeTimeSeconds ?: Instant.now().epochSecond)
        // Hours above 12 drop by 12 and everything is padded to two digits, e.g. 15:05 gives "03",
        // "05", "PM"; hour 12 stays "12", hour 0 shows "12".
        val wakeTimeAMPM = if (wakeTimeCal.getHour() > 12) "${wakeTimeCal.getHour() - 12}".padStart(2, '0') else if (wakeTimeCal.getHour() == 0) "12" else "${wakeTimeCal.getHour()}".padStart(2, '0')
        val wakeTimeMin = "${wakeTimeCal.getMinute()}".padStart(2, '0')
        // Hours 0 to 11 show AM and hours 12 to 23 show PM.
        val wakeTimeAC = if (wakeTimeCal.getHour() < 12) "AM" else "PM"
        binding.txtTitle.text = getString(R.string.sleepTogether_title, wakeTimeAMPM, wakeTimeMin, wakeTimeAC)
    }


    private suspend fun setItemList() {
        // user data
        val myUserData = FirebaseModule.getUserData()

        // default list : 밤새 같이 잔 사람들 리스트
        val defaultSleepUserList = FirebaseModule.getSleepTogetherUser( sleepViewModel.vWakeTimeSeconds ?: Instant.now().epochSecond) ?: mutableListOf()

        // sleep 유저가 있으면 나를 맨 위에 올림
        val myData = defaultSleepUserList.firstOrNull { it.uid == myUserData?.uid }
        // Your own entry is found before the shuffle, then moved to index 0, so the other users
        // appear in random order with you first.
        defaultSleepUserList.shuffle()
        defaultSleepUserList.remove(myData)
        if(myData != null) defaultSleepUserList.add(0, myData!!)

        // progress bar
        binding.progressBar.max = defaultSleepUserList.size
        // For example, 5 users with 3 in WAKEUP give a bar maximum of 5, progress 3, and the text
        // built from (5, 3).
        val wakeCount = defaultSleepUserList.count {
            it.sleepState == SleepState.WAKEUP
        }
        binding.progressBar.progress = wakeCount
        binding.txtAwakeUser.text = getString(R.string.sleepTogether_end_count, binding.progressBar.max, wakeCount)

        // start bundle
        val mBundle: Bundle = Bundle()
        val mSleepTime = sleepViewModel.getStartToEndTimeText()
        val mStartDate = sleepViewModel.getStartDateText()
        // These values go to the adapter with the list.
        mBundle.putBoolean("sleepEnd", true)
        mBundle.putString("sleepTime", mSleepTime)
        mBundle.putString("startDate", mStartDate)
        mBundle.putString("uid", myUserData?.uid)

        // adapter
        adapter = SleepTogetherAdapter(mContext, defaultSleepUserList, mBundle)

        binding.sleepTogetherRecyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.sleepTogetherRecyclerview.adapter = adapter
    }

    private fun setClickListener() {
        binding.btnClose.setOnClickListener {
            pushActionEvent("x")
            getToMainPage()
        }

    }

    private fun pushSceneEvent() {
        // Null when the session has no start time; if it has no end time, the current time in
        // milliseconds is used.
        val sleptTime = sleepViewModel.vStartedAt?.let {
            BasicModule.getSleptTimeNum(
                it.toLong(), sleepViewModel.vEndedAt ?: Calendar.getInstance().getTimeInMillis()
            )
        }

        AmplitudeModule.pushAmplitudeEvent(
            SCENE, ArrayMap<String, Any?>().apply {
                put("slept_time", sleptTime)
            }
        )
    }

    private fun pushActionEvent(actionStr: String) {
        // The event name is the scene name plus "_Button", for example "SleepTogetherEnd_Button"
        // with action "x".
        AmplitudeModule.pushAmplitudeEvent(
            "${SCENE}_Button", ArrayMap<String, Any?>().apply {
                put("action", actionStr)
            }
        )
    }

    private fun getToMainPage() {
        Log.d("mainTag", "getToMainPage")
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // CLEAR_TOP brings back an existing HomeActivity instead of stacking a new one on top of
        // it, and finish() removes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        requireActivity().finish()
    }
}
