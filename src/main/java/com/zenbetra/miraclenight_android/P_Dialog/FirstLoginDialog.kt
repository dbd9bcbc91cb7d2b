/*
 * Shows a welcome modal that greets the logged-in user by nickname. On creation it logs the
 * Welcome_Modal scene event, fills the greeting text and then wires two buttons. Both buttons
 * dismiss the dialog and send a Welcome_Modal_Button event whose action names the button. Both
 * then call the same no-argument callback, so only the analytics event records which button was
 * pressed. setOnDialogClickListener must run before a button is tapped.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.util.ArrayMap
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogFirstLoginBinding

class FirstLoginDialog(context: Context, private val user: UserData?) : Dialog(context) {
    private lateinit var onClickListener: OnClickListener
    private val SCENE = "Welcome_Modal"
    private var label = ""

    /**
     * Inflated on first access, which is setContentView in onCreate; setText and pushEvent then
     * reuse the same views.
     */
    private val binding: DialogFirstLoginBinding by lazy {
        DialogFirstLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // display setting
        window?.attributes

        setText()

        // click listeners
        setClickListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun setText() {
        // Falls back to the myPage_default_name string when the user, or its nickname, is null, so
        // a null user still gets a greeting built from that default.
        val userName = this.user?.nickname ?: context.getString(R.string.myPage_default_name)
        val firstLoginPopup_msg_greet =
            context.getString(R.string.firstLoginPopup_msg_greet, userName)
        val getColorGreetMsg =
            SpannableString(firstLoginPopup_msg_greet)
        binding.explainTxt.text = getColorGreetMsg

    }


    private fun setClickListeners() {
        // 지금 사용하기 클릭
        binding.useBtn.setOnClickListener {
            dismiss()
            pushEvent("지금 사용하기")
            onClickListener.onCallback()
        }
        // 종료하기 클릭
        binding.closeFeedbackBtn.setOnClickListener {
            dismiss()
            pushEvent("종료")
            onClickListener.onCallback()
        }
    }

    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            eventName = "Welcome_Modal_Button",
            propertiesMap = ArrayMap<String, Any>().apply {
                this["scene"] = this@FirstLoginDialog.SCENE
                this["action"] = action
                this["label"] = this@FirstLoginDialog.label

                // Sends the CharSequence currently shown in explainTxt, which setText filled with
                // the greeting.
                this["text"] = binding.explainTxt.text
            }
        )
    }
    fun setOnDialogClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
    interface OnClickListener {
        fun onCallback()
    }
}
