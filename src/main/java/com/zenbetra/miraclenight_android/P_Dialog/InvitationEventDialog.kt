/*
 * Shows the intro-event modal and logs its IntroEvent_Modal scene event on creation. The close
 * button dismisses the dialog and records a quit action. The check button dismisses the dialog,
 * records its own on-screen text as the action, then reports "check" to the listener. Every button
 * event uses the txtExplain text as its label and IntroEvent_Modal as its scene. The listener must
 * be set before the check button is tapped.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.databinding.DialogInvitationEventBinding

class InvitationEventDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogInvitationEventBinding
    private lateinit var onClickListener: OnClickListener
    private val SCENE = "IntroEvent_Modal"

    interface OnClickListener {
        fun onCallback(type: String)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding inflate
        binding = DialogInvitationEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // display setting
        window?.attributes

        AmplitudeModule.pushAmplitudeEvent(SCENE)

        // click listeners
        setClickListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun setClickListeners() {

        // 종료하기 클릭
        binding.btnClose.setOnClickListener {
            dismiss()
            pushEvent("quit")

        }

        // 확인
        binding.btnCheck.setOnClickListener {
            Log.d("mainTag", "sendFeedbackBtn")
            dismiss()
            // The action is read from the button's displayed text, so it follows whatever label
            // the layout or locale gives it.
            pushEvent(binding.btnCheck.text.toString())
            onClickListener.onCallback("check")
        }
    }

    /**
     * Reads txtExplain for the label, so it needs the binding created in onCreate; running it
     * before that would hit the uninitialized lateinit binding.
     */
    private fun pushEvent(button: String) {
        AmplitudeModule.pushActionTrack(
            EventFrame(
                eventType = "IntroEvent_Button",
                action = button,
                label = binding.txtExplain.text.toString(),
                attributes = ArrayMap<String, Any>().apply {
                    this["scene"] = SCENE
                }
            )
        )

    }
    fun setOnDialogClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
}
