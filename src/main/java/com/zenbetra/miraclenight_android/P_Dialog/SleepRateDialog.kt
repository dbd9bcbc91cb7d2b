/*
 * A modal dialog lets the user pick one of five sleep ratings and type an optional comment, then
 * hands both to a registered listener. In onCreate the constructor's title, rate and comment
 * prefill the views before the tap handlers are attached. Each rating tap goes through rateClicked
 * into setClicked, which restores the previously highlighted option and highlights the new one.
 * The fields preImgView, preTextView and originImgId remember that previous option, and clicked
 * and clickedTxt hold the current score. Save logs an analytics event and then passes the score
 * and comment to the listener, which must be set with setOnDialogClickListener first.
 */
package com.zenbetra.miraclenight_android.P_Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepRateBinding

class SleepRateDialog(private val mContext : Context, private val rate: Int?, private val comment: String?,
                      private val title : String? = null)
    : Dialog(mContext) {

    private val SCENE = "SleepRating_Modal"

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the views exist
     * before initViews and the handlers touch them.
     */
    private val binding : FragmentSleepRateBinding by lazy { FragmentSleepRateBinding.inflate(layoutInflater) }
    private var preImgView : View? = null
    private var preTextView : TextView? = null
    /**
     * The unselected drawable of the option stored in preImgView, used to put that option's image
     * back when another rating is chosen.
     */
    private var originImgId : Int = 0
    /**
     * The chosen score, from 0 to 4. It stays -1 until a rating is picked or prefilled.
     */
    private var clicked : Int = -1
    private var clickedTxt : String = ""
    /**
     * Set through setOnDialogClickListener. A Save tap before that throws, because the property is
     * still uninitialized.
     */
    private lateinit var onClickListener : OnClickListener

    fun setOnDialogClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes
        initViews()
        setClickListeners()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Prefills only the values that are not null. A non-null rate goes through the same path as a
     * tap, so it highlights the option and enables Save.
     */
    private fun initViews() {
        title?.let {
            binding.txtTitle.text = it
        }

        rate?.let {
            rateClicked(it)
        }

        comment?.let {
            binding.txtSleepComment.setText(it)
        }
    }

    private fun setClickListeners() {
        Log.d("mainTag", "SleepRateFragment setClickListeners")
        binding.run {
            emotionVB.setOnClickListener {
                rateClicked(0)
            }
            emotionB.setOnClickListener {
                rateClicked(1)
            }
            emotionS.setOnClickListener {
                rateClicked(2)
            }
            emotionG.setOnClickListener {
                rateClicked(3)
            }
            emotionVG.setOnClickListener {
                rateClicked(4)
            }
            btnSave.setOnClickListener {
                // A blank comment field becomes null, so the listener gets null instead of an
                // empty string.
                val comment = binding.txtSleepComment.text.toString().ifEmpty {
                    null
                }

                pushEvent(btnSave.text.toString(), clickedTxt, comment.toString())
                // The dialog is not dismissed here, so it stays open after the listener is called.
                onClickListener.onCallback(clicked, comment)
            }
        }
    }

    // rate: 0 = very bad ... 4 = very good
    private fun rateClicked(rate : Int) {
        binding.run {
            // A value outside 0 to 4 matches no branch, so the selection, clicked and clickedTxt
            // stay unchanged.
            when(rate) {
                0 -> {
                    setClicked(emotionVBImg, emotionVBTxt, R.drawable.emtvb2, R.drawable.emtvb1)
                    clickedTxt = mContext.getString(R.string.sleepRate_verybad)
                    clicked = 0
                }
                1 -> {
                    setClicked(emotionBImg, emotionBTxt, R.drawable.emtb2, R.drawable.emtb1)
                    clickedTxt = mContext.getString(R.string.sleepRate_bad)
                    clicked = 1
                }
                2 -> {
                    setClicked(emotionSImg, emotionSTxt, R.drawable.emts2, R.drawable.emts1)
                    clickedTxt = mContext.getString(R.string.sleepRate_normal)
                    clicked = 2
                }
                3 -> {
                    setClicked(emotionGImg, emotionGTxt, R.drawable.emtg2, R.drawable.emtg1)
                    clickedTxt = mContext.getString(R.string.sleepRate_good)
                    clicked = 3
                }
                4 -> {
                    setClicked(emotionVGImg, emotionVGTxt, R.drawable.emtvg2, R.drawable.emtvg1)
                    clickedTxt = mContext.getString(R.string.sleepRate_verygood)
                    clicked = 4
                }
            }
        }
    }

    /**
     * For example, choosing 1 and then 3 first restores emotionBImg to emtb1, then shows emtg2 on
     * emotionGImg and stores emtg1 as originImgId. Each selection also enables Save, which only
     * this method does in this code.
     */
    private fun setClicked(imgView: View, textView: TextView, clickImgId : Int, unClickImgId : Int) {
        // This must run before the fields below are overwritten, because it reads the previous
        // option from them.
        setUnClicked()

        imgView.background = mContext.getDrawable(clickImgId)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.clicked_title))
        binding.btnSave.run {
            background = mContext.getDrawable(R.drawable.button_clicked_blue)
            alpha = 1f
            isEnabled = true
        }

        preImgView = imgView
        preTextView = textView
        originImgId = unClickImgId
    }

    /**
     * On the first selection both stored views are null, so nothing is restored.
     */
    private fun setUnClicked() {
        preImgView?.let {
            it.background = mContext.getDrawable(originImgId)
        }
        preTextView?.let {
            it.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_153))
        }
    }

    interface OnClickListener {
        fun onCallback(rate : Int?, sleepComment : String?)
    }

    private fun pushEvent(action : String, score : String, comment : String) {
        AmplitudeModule.pushAmplitudeEvent("SleepRating_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("score", score)
            put("comment", comment)
        })
    }

}
