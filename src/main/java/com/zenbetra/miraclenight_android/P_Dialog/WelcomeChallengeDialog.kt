/*
 * Shows a dialog with a transparent background whose explanation text and main-button label depend
 * on type. "START" and "SUCCESS" each log their own analytics event and load their own strings;
 * any other value keeps the layout's default texts and logs nothing. Both buttons close the
 * dialog, log a button event that carries the shown explanation, and then call the matching method
 * of the listener given through setOnDialogClickListener.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.WindowManager
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogWelcomChallengeBinding

/**
 * 챌린지 시작, 성공 환영 다이얼로그
 *
 */
class WelcomeChallengeDialog(context: Context, type : String) : Dialog(context) {
    private val mContext: Context = context
    private val type: String = type
    interface OnClickListener { // 콜백 인터페이스 선언
        fun onMainClick()
        fun onDismissClick()
    }
    private lateinit var binding: DialogWelcomChallengeBinding
    private val SCENE = "Welcome_Event_Modal"
    private var label = ""
    /**
     * Must be assigned through setOnDialogClickListener before either button is clicked; reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setView writes into binding, so the binding has to be inflated before setView runs.
        binding = DialogWelcomChallengeBinding.inflate(layoutInflater)
        setView()
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        setClickListeners()

    }
    private fun setView(){
        if (type.equals("START")){
            AmplitudeModule.pushAmplitudeEvent("Welcome_Event_Modal")
            binding.explainTxt.text = mContext.getString(R.string.challenge_dialog_explain_1)
            binding.btnMain.text = mContext.getString(R.string.challenge_dialog_btn_1)
        }
        else if (type.equals("SUCCESS")){
            AmplitudeModule.pushAmplitudeEvent("Challenge_Success")
            binding.explainTxt.text = mContext.getString(R.string.challenge_dialog_explain_2)
            binding.btnMain.text = mContext.getString(R.string.challenge_dialog_btn_2)
        }
    }
    override fun dismiss() {
        super.dismiss()
    }

    private fun setClickListeners() {
        // The dialog is dismissed before the event and the callback, so the listener runs with the
        // dialog already closed; the explanation text can still be read from binding for the
        // event.
        binding.btnMain.setOnClickListener {
            dismiss()
            pushEvent("지금 사용하기")
            onClickListener.onMainClick()
        }
        binding.closeFeedbackBtn.setOnClickListener {
            dismiss()
            pushEvent("종료")
            onClickListener.onDismissClick()
        }
    }

    private fun pushEvent(action: String){
        AmplitudeModule.pushAmplitudeEvent("Welcome_Event_Modal_Button", ArrayMap<String, Any>().apply {
            this["scene"] = SCENE
            this["action"] = action
            // label is never reassigned in this class, so it is always sent as an empty string.
            this["label"] = label
            this["text"] = binding.explainTxt.text
        })
    }

    // 클릭 리스너 등록
    fun setOnDialogClickListener(onClickListener : OnClickListener) {
        this.onClickListener = onClickListener
    }
}
