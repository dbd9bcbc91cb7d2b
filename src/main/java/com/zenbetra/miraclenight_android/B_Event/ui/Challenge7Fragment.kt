/*
 * Shows progress in a seven-day challenge and handles the reward once all seven days are complete.
 * After the view is created, a coroutine takes the challenge from the fragment arguments or loads
 * it through FirebaseModule. It then builds the day grid, renders the success count and logs a
 * screen event. The success state set while rendering decides whether the day-7 tile opens the
 * reward dialog, and the dialog's main button records the claim before opening an external form.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Event.data.Challenge_7
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.WelcomeChallengeDialog
import com.zenbetra.miraclenight_android.databinding.FragmentChallenge7Binding

import kotlinx.coroutines.launch

class Challenge7Fragment : Fragment() {
    private lateinit var binding : FragmentChallenge7Binding
    /**
     * Stays null until the coroutine in onViewCreated assigns it, so every read falls back to a
     * success count of 0.
     */
    private var challenge7 : Challenge_7? = null
    /**
     * Set only by setSuccessDayView; until the coroutine reaches that call it stays false, so taps
     * on the day-7 tile do nothing.
     */
    private var challengeSuccess = false
    private var adapter : ChallengeAdapter? = null
    private lateinit var mContext : Context
    private val SCENE = "Challenge"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallenge7Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached at the end of onViewCreated, before this coroutine has loaded or
        // rendered anything, so the quit button works right away.
        lifecycleScope.launch{
            // Falls back to loading the challenge when it was not passed in the arguments
            challenge7 = arguments?.getParcelable("challenge7") ?:
                    FirebaseModule.getChallenge7()
            // A missing challenge or a null success count both reach the adapter as 0.
            setAdapter(challenge7?.successDay ?: 0)
            setSuccessDayView()
            setStartDayView()

            val paraMap = ArrayMap<String, Any?>()
            paraMap["label"] = "Challenge_7"
            paraMap["successDays"] = challenge7?.successDay ?: 0
            AmplitudeModule.pushAmplitudeEvent(SCENE, paraMap)
        }
        setClickListeners()
    }

    private fun setClickListeners(){
        with(binding){
            btnQuit.setOnClickListener{
                pushEvent("back")
                requireActivity().finish()
                requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
            }

            layoutDay7.setOnClickListener{
                if (challengeSuccess) {
                    showPopup()
                }
            }
        }
    }

    /**
     * The adapter receives the raw success count and the grid lays its cells out in three columns.
     */
    private fun setAdapter(successDate : Long){
        adapter = ChallengeAdapter(mContext, successDate)
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerView.adapter = adapter
    }

    private fun setSuccessDayView(){
        val successDay = challenge7?.successDay ?: 0
        val successDayText = getString(R.string.challenge_success_day, successDay)
        // Styling covers only the formatted count, indices 0 until successDayText.length, so the
        // appended " /7일" suffix keeps the default look; if the formatted text is 5 characters
        // long, indices 0 to 4 get the colour, 1.4x size and bold.
        val spannableString = SpannableString("$successDayText /7일")

        val mainColor = ContextCompat.getColor(mContext, R.color.sub_blue)
        spannableString.setSpan(ForegroundColorSpan(mainColor), 0, successDayText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.4f), 0, successDayText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, successDayText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.txtSuccessDay.setText(spannableString)

        // Only an exact count of 7 matches; for example 6, or any value above 7, takes the else
        // branch and leaves the tile locked. A match turns the tile's text white, unlocks the tile
        // and opens the reward dialog automatically.
        if(successDay == 7L){
            binding.layoutDay7.background = ContextCompat.getDrawable(mContext, R.drawable.img_challenge_day_7_success)
            binding.txtPresent.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.txtDay7.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.txtAirpod.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            challengeSuccess = true
            showPopup()
        } else {
            challengeSuccess = false
        }
    }

    private fun setStartDayView(){
    }

    private fun showPopup(){
        val dialog = WelcomeChallengeDialog(mContext, "SUCCESS")
        dialog.setOnDialogClickListener(object : WelcomeChallengeDialog.OnClickListener {
            // Logs the click first, then dismisses the dialog, records the claim through
            // FirebaseModule and UserModule, and only after those calls opens the form in a
            // browser and closes the activity.
            override fun onMainClick() {
                pushModalEvent("경품 받기")
                lifecycleScope.launch {
                    dialog.dismiss()

                    FirebaseModule.updateChallengeApply()
                    UserModule.updateUserChallenge("Challenge7")

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform"))
                    startActivity(intent)
                    requireActivity().finish()
                }


            }

            // Closing the dialog leaves challengeSuccess unchanged, so the day-7 tile can reopen
            // it.
            override fun onDismissClick() {
                pushModalEvent("quit")
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Screen buttons are logged under the Challenge_Button event, separate from the dialog buttons
     * logged by pushModalEvent.
     */
    private fun pushEvent(action : String){
        val paraMap = ArrayMap<String, Any?>()
        paraMap["action"] = action
        AmplitudeModule.pushAmplitudeEvent("Challenge_Button", paraMap)
    }

    private fun pushModalEvent(action : String){
        val paraMap = ArrayMap<String, Any?>()
        paraMap["action"] = action
        AmplitudeModule.pushAmplitudeEvent("Challenge_Success_Button", paraMap)
    }

}
