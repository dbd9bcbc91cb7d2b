/*
 * Shows a rating dialog with five emotion options, a send button and a close button. Tapping an
 * option restores the previously selected option's image and text colour, highlights the new one,
 * and enables send. clicked and clickedTxt hold the current choice. preImgView, preTextView and
 * originImgId hold what setUnClicked needs to undo that choice. Close reports 0 to the listener,
 * send reports the chosen score, and each logs an event.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.DialogSatisfactionBinding

class SatisfactionDialog(private val mActivity : Activity) : Dialog(mActivity) {

    private val SCENE = "Review_Modal"
    // 0: None, 1: VeryBad, 2: Bad, 3: Soso, 4: Good, 5: VeryGood
    private var clicked = 0
    /**
     * This holds the text of the chosen option and stays empty until an option is tapped.
     * pushEvent sends it as the fourth EventFrame argument.
     */
    private var clickedTxt = ""
    /**
     * These three fields describe the option selected last, so the next selection can restore it.
     * They stay null or 0 until the first tap.
     */
    private var preImgView : View? = null
    private var preTextView : TextView? = null
    private var originImgId : Int = 0

    private lateinit var binding: DialogSatisfactionBinding
    private lateinit var onClickListener: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSatisfactionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AmplitudeModule.pushAmplitudeEvent(SCENE)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params : WindowManager.LayoutParams? = window?.attributes

        setClickListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The empty body ignores back presses, so the dialog closes only through its buttons.
     */
    override fun onBackPressed() {

    }

    private fun setClickListeners(){
        // For example, tapping emotionG shows emtg2, stores emtg1 for later restoring, and sets
        // clicked to 4. The other four options follow the same pattern with their own score from 1
        // to 5.
        binding.emotionVB.setOnClickListener{
            setClicked(binding.emotionVBImg, binding.emotionVBTxt, R.drawable.emtvb2, R.drawable.emtvb1)
            clicked = 1
            clickedTxt = binding.emotionVBTxt.text.toString()
        }

        binding.emotionB.setOnClickListener{
            setClicked(binding.emotionBImg, binding.emotionBTxt, R.drawable.emtb2, R.drawable.emtb1)
            clicked = 2
            clickedTxt = binding.emotionBTxt.text.toString()
        }

        binding.emotionS.setOnClickListener{
            setClicked(binding.emotionSImg, binding.emotionSTxt, R.drawable.emts2, R.drawable.emts1)
            clicked = 3
            clickedTxt = binding.emotionSTxt.text.toString()
        }

        binding.emotionG.setOnClickListener{
            setClicked(binding.emotionGImg, binding.emotionGTxt, R.drawable.emtg2, R.drawable.emtg1)
            clicked = 4
            clickedTxt = binding.emotionGTxt.text.toString()
        }

        binding.emotionVG.setOnClickListener{
            setClicked(binding.emotionVGImg, binding.emotionVGTxt, R.drawable.emtvg2, R.drawable.emtvg1)
            clicked = 5
            clickedTxt = binding.emotionVGTxt.text.toString()
        }

        // This reports 0 whatever option is selected. It logs "quit" before dismissing.
        binding.btnClose.setOnClickListener{
            pushEvent("quit")
            dismiss()
            onClickListener.onCallback(0)
        }

        // setClicked is the only code here that enables this button, so clicked already holds 1 to
        // 5 once an option was tapped. Unlike close, this calls the listener before logging and
        // dismissing.
        binding.btnSendFeedback.setOnClickListener{
            onClickListener.onCallback(clicked)
            pushEvent(binding.btnSendFeedback.text.toString())
            dismiss()
        }
    }

    /**
     * setUnClicked must run before the pre* fields are overwritten; otherwise the previous option
     * stays highlighted. Tapping the same option twice resets it and then highlights it again.
     */
    private fun setClicked(imgView: View, textView: TextView, clickImgId : Int, unClickImgId : Int){
        setUnClicked()
        imgView.background = mActivity.getDrawable(clickImgId)
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.clicked_title))
        binding.btnSendFeedback.background = mActivity.getDrawable(R.drawable.button_clicked_blue)
        binding.btnSendFeedback.isEnabled = true

        preImgView = imgView
        preTextView = textView
        originImgId = unClickImgId
    }

    private fun setUnClicked(){
        // Before any selection both views are null, so nothing changes and originImgId (0) is not
        // used.
        preImgView?.background = mActivity.getDrawable(originImgId)
        preTextView?.setTextColor(ContextCompat.getColor(mActivity, R.color.text_gray_153))
    }

    private fun pushEvent(button : String){
        // The dialog title text and the chosen option's text are sent with the button label.
        AmplitudeModule.pushActionTrack(
            EventFrame(
                "Review_Button",
                button,
                binding.txtTitle.text.toString(),
                clickedTxt,
                ArrayMap<String, Any?>().apply {
                    put("scene", SCENE)
                }
            )
        )
    }

    /**
     * This must be called before close or send is tapped, because onClickListener is lateinit.
     */
    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCallback(clicked:Int)
    }
}
