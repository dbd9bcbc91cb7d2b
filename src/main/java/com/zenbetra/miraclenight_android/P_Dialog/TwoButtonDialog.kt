/*
 * A yes/no confirmation dialog shows a title, an optional body and optionally relabelled buttons.
 * onCreate inflates the binding, fills the views and then attaches the handlers. A tap on either
 * button dismisses the dialog, logs an analytics action labelled with that button's current text,
 * and reports true for yes or false for no. The listener must be registered with
 * setOnDialogClickListener before any tap, because it is a lateinit property.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.databinding.DialogTwoButtonBinding

class TwoButtonDialog(context: Context, private val mTitle : String, private val mContent : String?,
                      private val toastMessage : String? = null,
                      private val yesBtn : String? = null, private val noBtn : String? = null)
    : Dialog(context) {

    /**
     * Assigned in onCreate, so initViews and setClickListeners must run after the inflation there.
     */
    private lateinit var binding: DialogTwoButtonBinding
    private lateinit var onClickListener: OnClickListener

    private val SCENE = "C_alert"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTwoButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnYes.setOnClickListener {
            dismiss()
            pushEvent(binding.btnYes.text.toString())
            onClickListener.onCallback(true)
        }

        binding.btnNo.setOnClickListener {
            dismiss()
            pushEvent(binding.btnNo.text.toString())
            onClickListener.onCallback(false)
        }
    }

    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    private fun initViews() {
        binding.txtTitle.text = mTitle

        // With no content, the body view is hidden entirely instead of showing empty text.
        mContent?.let {
            binding.txtContent.text = it
        } ?: run {
            binding.txtContent.visibility = View.GONE
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes

        // Null labels keep the button text from the layout.
        yesBtn?.let {
            binding.btnYes.text = yesBtn
        }
        noBtn?.let {
            binding.btnNo.text = noBtn
        }
    }

    /**
     * Logs the tapped button's label with the title as context. toastMessage is sent as the text
     * property.
     */
    private fun pushEvent(buttonName: String) {
        AmplitudeModule.pushActionTrack(EventFrame("Alert", buttonName, mTitle, null,
            ArrayMap<String, Any>().apply {
                put("scene", SCENE)
                put("text", toastMessage.toString())
            }))
    }

    interface OnClickListener {
        fun onCallback(yes_no : Boolean)
    }
}
