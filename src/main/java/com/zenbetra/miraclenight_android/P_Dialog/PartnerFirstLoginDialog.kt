/*
 * Shows a welcome dialog after a partner login, with an image chosen from the email value and a
 * greeting built from the user's nickname. onCreate logs the scene, inflates the binding, and then
 * fills the image and text, because setView and setText both need the binding. Each of the two
 * buttons closes the dialog, logs its label together with the greeting text, and then calls the
 * listener. setOnDialogClickListener must be called before either button is tapped.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.util.ArrayMap
import android.view.WindowManager
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogPartnerLoginBinding

class PartnerFirstLoginDialog(context: Context, private val user : UserData?, private val email : String) : Dialog(context) {

    private val SCENE : String = "Welcome_Modal"
    /**
     * Never reassigned here, so every button event sends an empty label.
     */
    private var label = ""
    private lateinit var binding: DialogPartnerLoginBinding
    /**
     * lateinit, so a button tap before setOnDialogClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AmplitudeModule.pushAmplitudeEvent(SCENE)

        binding = DialogPartnerLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setView()
        setText()

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params : WindowManager.LayoutParams? = window?.attributes

        setClickListeners()
    }


    private fun setView(){
        // Only exact matches choose a school image. For example, "stanford.edu" gives
        // img_stanford, but "cs.stanford.edu" or a full address falls through to imgfirstlogin.
        val imgId =
            if(email == "columbia.edu")
                R.drawable.img_columbia
            else if (email == "ucsb.edu")
                R.drawable.img_ucsb
            else if (email == "stanford.edu")
                R.drawable.img_stanford
            else
                R.drawable.imgfirstlogin

        binding.middleImg.setImageResource(imgId)
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun setText(){
        // If user or its nickname is null, the greeting uses the default name string.
        val greet : CharSequence = context.getString(R.string.firstLoginPopup_msg_greet, user?.nickname ?: context.getString(R.string.myPage_default_name))
        val spandLabel = SpannableString(greet)
        binding.explainTxt.text = spandLabel
    }

    private fun setClickListeners(){
        // Both buttons call the same onCallback, so the caller cannot tell which one was tapped.
        binding.useBtn.setOnClickListener {
            dismiss()
            pushEvent("지금 사용하기")
            onClickListener.onCallback()
        }

        binding.closeFeedbackBtn.setOnClickListener {
            dismiss()
            pushEvent("종료")
            onClickListener.onCallback()
        }
    }

    private fun pushEvent(button : String){
        AmplitudeModule.pushActionTrack(
            EventFrame(
                "Welcome_Button",
                button,
                label,
                user?.freeBooster,
                ArrayMap<String, Any?>().apply {
                    put("scene", SCENE)
                    // This sends the greeting that setText displayed, including the nickname or
                    // the default name.
                    put("text", binding.explainTxt.text)
                }
            )
        )
    }

    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCallback()
    }
}
