/*
 * Shows an alert with a title, optional content and one confirm button. The title always fills
 * txtTitle, and the content view is hidden when mContent is null. Tapping confirm logs an Alert
 * event with scene C_alert and the title as its label, adding toastMessage as text only when
 * present. It then hands the listener toastMessage, or an empty string when that is null.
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
import com.zenbetra.miraclenight_android.databinding.DialogOneButtonBinding

class OneButtonDialog(context: Context, private val mTitle: String, private val mContent: String?, private val toastMessage: String? = null) :
    Dialog(context) {
    private lateinit var binding: DialogOneButtonBinding
    private val SCENE = "C_alert"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOneButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    /**
     * Must be set through setOnDialogClickListener before confirm is tapped, or reading this
     * lateinit throws.
     */
    private lateinit var onClickListener: OnOneButtonDialogClickListener


    override fun dismiss() {
        super.dismiss()
    }



    interface OnOneButtonDialogClickListener {
        fun onCallback(toast: String)
    }

    private fun pushEvent() {
        AmplitudeModule.pushActionTrack(
            EventFrame(
                eventType = "Alert",
                action = "확인",
                label = mTitle,
                attributes = ArrayMap<String, Any>().apply {
                    this["scene"] = SCENE
                    toastMessage?.let { this["text"] = it }
                })
        )
    }

    private fun initViews() {

        binding.txtTitle.text = mTitle
        // A non-null but empty mContent still keeps the content view visible; only null hides it.
        mContent?.let {
            binding.txtContent.text = it
        } ?: run {
            binding.txtContent.visibility = View.GONE
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes

        // Confirm is wired inside initViews, which onCreate calls after inflating the binding, so
        // the click handler sees initialized views.
        binding.btnConfirm.setOnClickListener {
            pushEvent()
            onClickListener.onCallback(toastMessage ?: "")
        }
    }
    fun setOnDialogClickListener(onClickListener: OnOneButtonDialogClickListener) {
        this.onClickListener = onClickListener
    }

}
