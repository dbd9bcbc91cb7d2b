/*
 * Asks the user for a coupon code and reports the choice back to a caller-supplied listener.
 * Opening the dialog logs a Coupon_Modal event. Each button dismisses the dialog, logs the button
 * text with the typed code, and then calls the listener. Yes passes true with the code and No
 * passes false. setOnDialogClickListener must be called before either button is tapped.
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
import com.zenbetra.miraclenight_android.databinding.DialogCouponBinding

class CouponDialog(context: Context) : Dialog(context) {

    private lateinit var binding : DialogCouponBinding
    /**
     * If no listener is set before a button tap, reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickListener
    private final val SCENE = "Coupon_Modal"

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on each onCreate, before the layout is inflated.
        AmplitudeModule.pushAmplitudeEvent(SCENE)

        binding = DialogCouponBinding.inflate(layoutInflater)


        setContentView(binding.root)
        initViews()
        setClickListeners()

    }

    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Only delegates to Dialog.dismiss.
     */
    override fun dismiss() {
        super.dismiss()
    }

    private fun initViews() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes

    }

    private fun setClickListeners() {
        binding.btnYes.setOnClickListener {
            Log.d("mainTag", "clicked yes")
            dismiss()
            pushEvent(binding.btnYes.text.toString())
            // The code is passed as the raw text and may be empty.
            onClickListener.onCallback(true, binding.inputCoupon.text.toString())
        }

        binding.btnNo.setOnClickListener {
            Log.d("mainTag", "clicked no")
            dismiss()
            pushEvent(binding.btnNo.text.toString())
            // The coupon argument takes its default of null.
            onClickListener.onCallback(false)
        }
    }

    private fun pushEvent(buttonName : String) {
        AmplitudeModule.pushAmplitudeEvent("Coupon_Modal_Button", ArrayMap<String, Any>().apply {
                put("action", buttonName)
                put("value", binding.inputCoupon.text.toString())
        })
    }

    interface OnClickListener {
        /**
         * Callers get a null coupon whenever yes_no is false from the No button.
         */
        fun onCallback(yes_no: Boolean, coupon : String? = null)
    }

}
