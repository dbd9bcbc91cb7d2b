/*
 * Shows the end-of-sleep summary: a styled nickname greeting, the sleep time range and the start
 * date, all read from the activity-scoped SleepViewModel. onCreateView first logs a scene event
 * with the slept duration, then onViewCreated fills the views and wires the close button. Closing
 * logs a button action, returns to HomeActivity and finishes the host activity. mContext is set in
 * onAttach and must exist before prefs or the view setters use it.
 */
package com.zenbetra.miraclenight_android.C_SleepEnd

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepEndBinding

import java.util.Calendar

class SleepEndFragment : Fragment() {
    private lateinit var mContext: Context
    private val SCENE = "SleepEndNone"
    private val binding by lazy { FragmentSleepEndBinding.inflate(layoutInflater) }

    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * Scoped to requireActivity(), so this fragment reads the same vStartedAt and vEndedAt as any
     * other fragment of that activity using SleepViewModel.
     */
    private val sleepViewModel by lazy { ViewModelProvider(requireActivity())[SleepViewModel::class.java] }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before the view is returned, so it relies only on the ViewModel and not on any
        // bound views.
        pushSceneEvent()   //이벤트서버에서 화면 변경을 위한 코드

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNicknameView()
        setTimeView()
        setClickListeners()
    }



    private fun setNicknameView(){
        val sFontR = ResourcesCompat.getFont(mContext, R.font.pretendard_medium)

        val nickname =  PreferenceHelper.get(prefs, "nickname", "새벽")
        val tempspan = getString(R.string.sleepEndNone_nickname, nickname)
        // The !! throws if the font resource cannot be loaded.
        val styledspan = BasicModule.mediumText(tempspan, sFontR!!)

        binding.txtNickname.text = styledspan
    }

    private fun setClickListeners(){

        Log.d("mainTag", "SleepRateFragment setClickListeners")

        //close button
        binding.btnClose.setOnClickListener{
            pushActionEvent("x")
            getToNextPage()
        }
    }

    private fun setTimeView(){
        val tempStartAt = sleepViewModel.vStartedAt
        val strStartedAt = tempStartAt?.let { BasicModule.convertLongToAmPm(it, mContext) }
        val tempEndAt = sleepViewModel.vEndedAt
        // without an end time, the current time is shown instead
        val strEndAt = tempEndAt?.let { BasicModule.convertLongToAmPm(it, mContext) }
                            ?: run{
                                val cal: Calendar = Calendar.getInstance()
                                BasicModule.convertLongToAmPm(cal.timeInMillis, mContext)
                            }
        val dateStartAt = sleepViewModel.getStartDateText()

        // With a start time the text reads "start - end"; without one, only the end (or current)
        // time is shown.
        binding.txtSleepTime.text = if (strStartedAt != null) "$strStartedAt - $strEndAt" else strEndAt
        binding.txtDate.text = dateStartAt
    }
    private fun getToNextPage() {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // CLEAR_TOP brings an existing HomeActivity to the top and removes the activities above
        // it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Called right after startActivity so the fade animations apply to this transition.
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        requireActivity().finish()
    }

    private fun pushSceneEvent() {
        var tempSleptTime: String? = null
        if (sleepViewModel.vStartedAt != null) {
            // When no end time is recorded, the duration is measured up to now, matching the
            // fallback in setTimeView.
            val calculateEndedAt = sleepViewModel.vEndedAt ?: run {
                val cal: Calendar = Calendar.getInstance()
                cal.timeInMillis
            }
            tempSleptTime = BasicModule.getSleptTimeNum(sleepViewModel.vStartedAt!!, calculateEndedAt)
        }
        val preMap = ArrayMap<String?, Any?>()
        // The key is sent even when slept_time is null because no start time exists.
        preMap["slept_time"] = tempSleptTime
        AmplitudeModule.pushAmplitudeEvent(SCENE, preMap)
    }

    private fun pushActionEvent(action: String) {
        // The event name is the scene name with "_Button" appended, giving "SleepEndNone_Button".
        val name = String.format("%s_Button", SCENE)
        val postMap = ArrayMap<String?, Any?>()
        postMap["action"] = action
        AmplitudeModule.pushAmplitudeEvent(name, postMap)
    }
}
