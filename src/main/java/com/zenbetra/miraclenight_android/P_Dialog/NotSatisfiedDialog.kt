/*
 * Collects a written comment from a user who was not satisfied and reports it. On creation it logs
 * the ReviewContent_Modal scene event and wires two buttons. Close dismisses the dialog and
 * records a quit action. Send passes the typed comment to the listener before dismissing and
 * recording the button's own text as the action. Button events carry the txtTitle text as their
 * label.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.databinding.DialogNotSatisfiedBinding

class NotSatisfiedDialog(private val mContext: Context) : Dialog(mContext) {
    private lateinit var binding: DialogNotSatisfiedBinding
    private lateinit var onClickListener: OnClickListener
    private val SCENE = "ReviewContent_Modal"

    interface OnClickListener {
        fun onCallback(comment: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNotSatisfiedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AmplitudeModule.pushAmplitudeEvent(SCENE)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes

        setClickListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun setClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
            pushEvent("quit")
        }

        // 전송하기 버튼 클릭 -> 피드백 내용함께 이동
        binding.btnSendFeedback.setOnClickListener {
            // Reads the comment before dismissal and passes it as a String; an empty field yields
            // an empty string, not null.
            onClickListener.onCallback(binding.txtComment.text.toString())
            dismiss()
            pushEvent(binding.btnSendFeedback.text.toString())
        }
    }

    private fun pushEvent(button: String) {
        AmplitudeModule.pushActionTrack(
            EventFrame(
                eventType = "ReviewContent_Button",
                action = button,
                label = binding.txtTitle.text.toString(),
                attributes = ArrayMap<String, Any>().apply {
                    this["scene"] = SCENE
                }
            )
        )
    }

    /**
     * Must be called before the send button is tapped, since onClickListener is lateinit.
     */
    fun setOnDialogClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
}
