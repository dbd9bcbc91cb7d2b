/*
 * Shows a 14-day challenge screen: it loads the user's success-day count from Firebase, fills a
 * four-column grid with a ChallengeAdapter, and shows the count, the overall success rate and the
 * end date. The fetch runs in a lifecycle coroutine that calls setAdapter and then setView, which
 * starts a second coroutine and ends by sending an analytics event. successDay is shared state
 * read by both analytics helpers. Click listeners are set without waiting for the fetch.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.Timestamp
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Archive.setTextColorRes
import com.zenbetra.miraclenight_android.B_MyPage.WebViewActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentChallenge14Binding
import java.time.LocalDate
import kotlinx.coroutines.launch

class Challenge14Fragment : Fragment() {

    private lateinit var binding : FragmentChallenge14Binding
    private lateinit var mContext : Context
    /**
     * Stays 0 until the Firebase fetch finishes, so button events sent before then report 0
     * success_days.
     */
    private var successDay : Long = 0L
    private var adapter : ChallengeAdapter? = null
    private val SCENE = "B_challenge14"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from onAttach and used later for intents, the adapter and drawables.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentChallenge14Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the asynchronous fetch, so the listeners below are active before any data
        // arrives.
        getFirestoreChallenge()
        setClickListeners()
    }


    private fun getFirestoreChallenge(){
        lifecycleScope.launch {
            val challenge = FirebaseModule.getChallenge14()
            // A null challenge is treated as zero successful days.
            successDay = if(challenge==null) 0
            else challenge.successDay !!

            // The grid and texts are built only after the fetch, inside the same coroutine.
            setAdapter(successDay)
            setView()
        }
    }

    private fun setClickListeners(){
        binding.txtExplain.setOnClickListener {
            val eventName = getString(R.string.challenge_explain_button)
            pushButtonEvent(eventName)

            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("pageName","Challenge14")
            startActivity(intent)
        }

        binding.btnQuit.setOnClickListener {
            pushButtonEvent("quit")

            // Pops this fragment and then finishes the host activity with a fast fade transition.
            parentFragmentManager.popBackStack()
            activity?.finish()

            activity?.overridePendingTransition(R.anim.fade_in_fast,R.anim.fade_out_fast)
        }

        binding.btnComplete.setOnClickListener{
            // The event and Firebase updates run in this coroutine, while the survey intent below
            // starts at once without waiting for them.
            lifecycleScope.launch {
                val eventName = binding.btnComplete.text.toString()
                pushButtonEvent(eventName)

                UserModule.updateUserChallenge("Challenge14")
                FirebaseModule.updateChallengeApply()
            }

            val surveyIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://survey.example/challenge14"))
            startActivity(surveyIntent)
        }
    }

    private fun setAdapter(successDate: Long){
        adapter = ChallengeAdapter(mContext,successDate)
        // Four columns, so 14 cells fill three full rows plus a row of two.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        binding.recyclerView.adapter = adapter
    }

    private fun setView(){
        Log.d("mainTag","successDay = $successDay")
        binding.txtSuccessDay.text = getString(R.string.challenge_success_day, successDay)
        lifecycleScope.launch {
            val successPercent : Float = FirebaseModule.getChallengeRate().toFloat()
            // Uses the default locale with one decimal, e.g. a rate of 42.857 becomes "42.9%", or
            // "42,9%" in locales with a decimal comma.
            val percentageString = String.format("%.1f", successPercent) + "%"
            binding.txtSuccessPercent.text = getString(R.string.challenge_success_percent, percentageString)

            // End date of the challenge period
            val upToDate = FirebaseModule.getChallenge14DateRange()["endDate"] as Timestamp
            // The cast above throws if "endDate" holds no Timestamp; the resulting LocalDate
            // supplies year, month and day to the text.
            val endDate : LocalDate = BasicModule.dateToNight(upToDate.toDate())
            binding.txtUpto.text = getString(R.string.challenge_up_to,endDate.year,endDate.monthValue,endDate.dayOfMonth)

            // Only exactly 14 enables the button; any other count, higher ones included, leaves it
            // gray and disabled.
            if(successDay == 14L) {
                Log.d("mainTag", "successDay ${successDay} good")
                binding.btnComplete.setTextColorRes(R.color.white)
                binding.btnComplete.background = mContext.getDrawable(R.drawable.button_clicked_blue)
                binding.btnComplete.isEnabled = true
            }
            else {
                Log.d("mainTag", "successDay ${successDay} bad")
                binding.btnComplete.setTextColorRes(R.color.text_gray_102)
                binding.btnComplete.background =
                    mContext.getDrawable(R.drawable.button_unclicked_gray)
                binding.btnComplete.isEnabled = false
            }

            // Sent last, after every field is filled, with the loaded successDay.
            pushEvent()
        }

    }

    private fun pushEvent(){
        val props = ArrayMap<String, Any>()
        props["id"] = "Challenge14"
        val str = "Challenge"
        // successDay is passed as the fourth argument and no button name is given, unlike
        // pushButtonEvent.
        val eve = EventFrame(str, null, null, successDay, props)


        AmplitudeModule.pushActionTrack(eve)
    }


    /**
     * Attaches the scene name and the current successDay to each button event.
     */
    private fun pushButtonEvent(buttonName : String){
        val props = ArrayMap<String,Any>()
        props["scene"] = SCENE
        props["success_days"] = successDay
        props["id"] = "Challenge14"
        val str = "Challenge_Button"
        val eve = EventFrame(str, buttonName, null, null, props)
        AmplitudeModule.pushActionTrack(eve)
    }
}
