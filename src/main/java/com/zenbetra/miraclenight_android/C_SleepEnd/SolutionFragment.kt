/*
 * Shows a bottom-sheet dialog that logs a scene event when it is created. When the quit button is
 * tapped, it dismisses itself, calls the host's listener and logs a quit action tagged with the
 * same scene. The host must call setOnItemClickListener before the button can be tapped, because
 * the listener is lateinit and an unset one throws UninitializedPropertyAccessException.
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
import com.zenbetra.miraclenight_android.databinding.FragmentSolutionBinding

class SolutionFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSolutionBinding
    private var mContext: Context? = null
    private lateinit var onClickListener: OnClickListener
    /**
     * Used both as the scene event name and as the "scene" attribute on button events.
     */
    private val SCENE = "SleepExit_Modal"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, so it belongs in onCreate rather than
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        // onCreate also runs when the fragment is recreated, so the scene event can be logged more
        // than once.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            // The sheet closes before the host callback runs.
            this.dialog?.dismiss()
            onClickListener.onClick()
            pushEvent("quit")
        }
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Sends a fixed "SleepExit_Button" event type; only the action string varies.
     */
    private fun pushEvent(action: String) {
        AmplitudeModule.pushActionTrack(
            EventFrame(
                "SleepExit_Button",
                action,
                attributes = ArrayMap<String, Any>().apply {
                    put("scene", SCENE)
                }
            )
        )
    }
}
