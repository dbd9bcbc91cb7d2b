/*
 * Shows a modal with a caller-given title, text and button label, and logs each button press to
 * Amplitude as an action event. The close button only dismisses and logs "quit". The start button
 * dismisses, logs its label and then calls the listener registered through
 * setOnDialogClickListener.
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
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogChallengeBinding

class ChallengeDialog(context: Context, private val mTitle : String, private val mContent : String, private val btnText : String) : Dialog(context) {
    /**
     * Has no default, so setOnDialogClickListener must be called before the start button is
     * tapped, or the onCallback call throws.
     */
    private lateinit var onClickListener: OnClickListener
    private lateinit var binding: DialogChallengeBinding
    private val SCENE = "C_alert"
    // The success title marks the success variant of this dialog
    private val eventType by lazy { if (mTitle == context.getString(R.string.dialog_challenge_success_title)) "Challenge_Success_Modal" else "Challenge_Modal" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Removes the default dialog background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes
        initViews()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initViews() {
        binding.txtTitle.text = mTitle
        binding.txtExplain.text = mContent
        binding.btnStart.text = btnText
        binding.btnClose.setOnClickListener {
            dismiss()
            pushEvent("quit")
        }
        binding.btnStart.setOnClickListener {
            dismiss()
            // The label was set from btnText in initViews, so the logged button name is the
            // caller's button text.
            pushEvent(binding.btnStart.text.toString())
            onClickListener.onCallback()
        }
    }

    private fun pushEvent(buttonName : String) {
        val eventProperties = ArrayMap<String, Any>()
        eventProperties["scene"] = SCENE
        eventProperties["text"] = mContent
        eventProperties["id"] = "Challenge14"
        // eventType is resolved lazily on the first event, and every event after that reuses the
        // same name.
        AmplitudeModule.pushActionTrack(EventFrame(eventType, buttonName, mTitle, null, eventProperties))
    }

    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCallback()
    }
}
