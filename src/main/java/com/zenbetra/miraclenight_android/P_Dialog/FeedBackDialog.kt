/*
 * Shows a modal asking for feedback, with a close button and a send-feedback button, on a
 * transparent window background. Each button dismisses the dialog, records an analytics action
 * through AmplitudeModule, then tells the listener which choice was made as "quit" or "feedback".
 * Every event carries scene VOC_03 and the feedback_text string. The listener must be set through
 * setOnDialogClickListener before either button is tapped. Because the back key is ignored, the
 * buttons are the only way this dialog reacts to the user.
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
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogFeedBackBinding

class FeedBackDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogFeedBackBinding
    private lateinit var onClickListener: OnClickListener
    /**
     * Scene tag attached to every analytics event this dialog sends.
     */
    private val SCENE = "VOC_03"

    interface OnClickListener {
        fun onCallback(type: String)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding inflate
        binding = DialogFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // display setting
        window?.attributes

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
            pushEvent("종료")
            // Callers can tell the two buttons apart only by this type string.
            onClickListener.onCallback("quit")
        }

        // 피드백 보내기 클릭
        binding.btnSendFeedback.setOnClickListener {
            Log.d("mainTag", "sendFeedbackBtn")
            dismiss()
            pushEvent("피드백 보내기")
            onClickListener.onCallback("feedback")
        }
    }

    private fun pushEvent(button: String) {
        AmplitudeModule.pushActionTrack(
            EventFrame(
                eventType = "Feedback_Modal",
                action = button,
                label = "우리가 만드는 미라클나잇!",
                attributes = ArrayMap<String, Any>().apply {
                    this["scene"] = SCENE
                    this["text"] = context.getString(R.string.feedback_text)
                }
            )
        )

    }
    fun setOnDialogClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

    /**
     * Left empty, so back presses neither close the dialog nor skip the listener callback.
     */
    override fun onBackPressed() {
        // disable onBackPressed
    }
}
