/*
 * Shows the alarm explanation as a bottom sheet in the CustomBottomSheetDialog style. Creating the
 * sheet logs the AlarmInfo_Modal scene, and tapping quit closes the dialog and logs a quit action
 * tagged with that same scene.
 */
package com.zenbetra.miraclenight_android.C_SleepEnd

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentAboutAlarmBinding

/**
 * Bottom sheet that explains the wake-up alarm; its only control is the quit button.
 */
class AboutAlarmFragment : BottomSheetDialogFragment() {

    /**
     * SCENE names the opening event and is also sent as the scene property of the button event,
     * which ties the two events together.
     */
    private val SCENE = "AlarmInfo_Modal"

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutAlarmBinding
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it must stay in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        AmplitudeModule.pushAmplitudeEvent(SCENE)   // 앰플 이벤트 트래킹
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutAlarmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            // dialog is null when no dialog has been built yet; the tap then only logs the event.
            dialog?.dismiss()
            pushEvent("quit")
        }
    }

    private fun pushEvent(action: String) {
        // Unlike the opening event, the button event goes through pushActionTrack with an
        // EventFrame holding the event name, the action, two null fields and the properties.
        AmplitudeModule.pushActionTrack(EventFrame(
            "AlarmInfo_Button",
            action, null, null,
            ArrayMap<String, Any?>().apply {
                put("scene", SCENE)
            }
        ))
    }
}
