/*
 * Lets the user pick a default alarm sound from three titles. When the view is created, the
 * adapter gets the titles, and the check goes on the one matching the stored "alarm_default" key.
 * A tap saves the new key through AlarmManager and moves the check. It then loads the matching
 * ".m4a" file from Firebase storage while a loading dialog shows, and plays it once the fragment
 * is resumed. Analytics events go out when the view is created and on each tap, and the main
 * player is released whenever the fragment pauses.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentAlarmListBinding
import kotlinx.coroutines.launch

class AlarmListFragment : Fragment() {
    /**
     * This is set in onAttach, and every lazy field below reads it, so none of them may be touched
     * before attach.
     */
    lateinit var mContext : Context
    private val SCENE = "AlarmDefault"

    internal val loadingDialog : LoadingDialog by lazy { LoadingDialog(mContext) }

    private val adapter : AlarmListAdapter by lazy { AlarmListAdapter(mContext) }

    /**
     * The binding is inflated on first access and kept for the life of this fragment instance, so
     * every onCreateView returns the same root view.
     */
    private val binding: FragmentAlarmListBinding by lazy {
        FragmentAlarmListBinding.inflate(layoutInflater) }
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply {
            // This reports whether the alarm is on, and counts it as on when the "alarm"
            // preference was never written.
            put("isSet", PreferenceHelper.get(prefs, "alarm", true))
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setItemList()
        // The listener is registered after the rows are submitted but before the user can tap,
        // which the adapter's lateinit listener needs.
        setItemClickListeners()
    }

    override fun onPause() {
        super.onPause()
        MediaPlayerWrapper.releaseMainPlayer()
    }


    private fun setAdapter() {
        binding.recyclerAlarm.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerAlarm.adapter = adapter
    }

    private fun setItemList() {
        val alarmList = arrayListOf(
            getString(R.string.alarmList_alarm_01),
            getString(R.string.alarmList_alarm_02),
            getString(R.string.alarmList_alarm_03),
            )
        // The stored value is a key such as "alarm_01", with "alarm_01" when unset. alarmToTitle
        // turns it into the title the adapter compares against the row text.
        val defaultAlarm = PreferenceHelper.get(prefs, "alarm_default", "alarm_01")
        adapter.submitList(AlarmManager.alarmToTitle(defaultAlarm, mContext), alarmList)
    }


    private fun setItemClickListeners() {
        binding.btnQuit.setOnClickListener {
            this.parentFragmentManager.popBackStack()
        }

        adapter.setOnItemClickListener(object : AlarmListAdapter.OnItemClickListener{
            override fun onItemClick(alarm: String, holder: AlarmListAdapter.ViewHolder) {
                pushEvent(alarm)
                // The tapped title is turned back into a key before it is saved, and an
                // unrecognised title saves "alarm_01".
                PreferenceHelper.set(prefs, "alarm_default", AlarmManager.titleToAlarm(alarm, mContext))
                adapter.submitList(alarm)

                // This reads back the key just saved, so tapping the second title gives
                // "alarm_02.m4a".
                val fileName = PreferenceHelper.get(prefs, "alarm_default", "alarm_01") + ".m4a"
                // The coroutine is tied to the fragment's lifecycle, so it stops if the fragment
                // is destroyed before playback starts.
                lifecycleScope.launch {
                    loadingDialog.show()
                    FirebaseModule.getStorageFile(mContext,"alarms", fileName)
                    // The dialog is dismissed only after getStorageFile returns.
                    loadingDialog.dismiss()
                    // The player is released in onPause, so the preview waits until the screen is
                    // shown again.
                    whenResumed {
                        MediaPlayerWrapper.setMainAudioFile(fileName, false)
                        MediaPlayerWrapper.playMainPlayer()
                    }
                }
            }
        })


    }

    /**
     * Sends "AlarmDefault_Button" with the tapped title as the action.
     */
    private fun pushEvent(action : String) {
        AmplitudeModule.pushAmplitudeEvent(SCENE+ "_" + "Button", ArrayMap<String, Any>().apply {
            put("action", action)
        })
    }

}
