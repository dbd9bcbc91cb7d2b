/*
 * Shows a bottom sheet with a quit button. Creating it logs the scene to Amplitude. Tapping quit
 * dismisses the dialog and logs a "quit" button event tagged with the same scene.
 */
package com.zenbetra.miraclenight_android.C_Sleep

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
import com.zenbetra.miraclenight_android.databinding.FragmentAboutInAudibleBinding

class AboutInAudibleFragment : BottomSheetDialogFragment(){

    /**
     * Sent both as the view event name and as the "scene" property of button events, so the two
     * can be matched.
     */
    private val SCENE = "SleepInaudible_Modal"

    private lateinit var binding: FragmentAboutInAudibleBinding
    private lateinit var mContext: Context
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick()
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        AmplitudeModule.pushAmplitudeEvent(SCENE)   // 앰플 이벤트 트래킹
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutInAudibleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            // The dialog is null until it is created, so the safe call skips dismissal in that
            // case. The event is still pushed, since pushEvent reads only constants and never
            // touches the binding.
            dialog?.dismiss()
            pushEvent("quit")
        }
    }

    private fun pushEvent(action: String) {
        // Builds the event from the fixed name "SleepInaudible_Button", the given action, two null
        // fields and a map holding only the scene.
        AmplitudeModule.pushActionTrack(EventFrame(
            "SleepInaudible_Button",
            action, null, null,
            ArrayMap<String, Any?>().apply {
                put("scene", SCENE)
            }
        ))
    }
}
