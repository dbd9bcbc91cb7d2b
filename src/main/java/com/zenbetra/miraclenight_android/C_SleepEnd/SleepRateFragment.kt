/*
 * Shows a five-choice sleep rating screen, stamps the sleep end time when its view is created, and
 * on save writes the rating and comment through the activity's SleepViewModel. Tapping a choice
 * highlights it, restores the previous choice from remembered view and drawable state, and enables
 * the save button. Saving also stops SleepService, releases audio, cancels vibration and all
 * notifications, logs an analytics event, and replaces the container with SleepEndFragment.
 * mContext is set in onAttach, so the click handlers and prefs must not be used before attachment.
 */
package com.zenbetra.miraclenight_android.C_SleepEnd

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_Audio.VibrationHandler
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.databinding.FragmentSleepRateBinding

import java.util.Calendar

import kotlinx.coroutines.launch

class SleepRateFragment : Fragment() {
    private lateinit var mContext: Context
    /**
     * These three fields remember the last highlighted choice so setUnClicked can put back its
     * unselected drawable; until the first tap preImgView and preTextView are null, so the restore
     * does nothing.
     */
    private var originImgId: Int = 0
    private var preImgView: View? = null
    private var preTextView: TextView? = null
    /**
     * -1 means no choice was tapped; 0 to 4 follow the order emotionVB, emotionB, emotionS,
     * emotionG, emotionVG, and that index is the rating saved.
     */
    var clicked: Int = -1
    private var clickedTxt: String = ""
    private var SCENE = "SleepRating_Modal"

    private val sleepEndFragment: SleepEndFragment by lazy {
        SleepEndFragment()
    }

    /**
     * The binding is inflated once from the fragment's layoutInflater and kept, so every
     * onCreateView call returns the same root view.
     */
    private val binding: FragmentSleepRateBinding by lazy {
        FragmentSleepRateBinding.inflate(layoutInflater)
    }

    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * The ViewModel comes from the activity's ViewModelProvider, so its state is shared with other
     * fragments of the same activity.
     */
    private val sleepViewModel: SleepViewModel by lazy { requireActivity().run { ViewModelProvider(this).get(SleepViewModel::class.java) } }

    override fun onResume() {
        super.onResume()
        SleepActivity.setCurrentFragment("SleepRateFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()

        updateSleepEnd()
    }

    /**
     * Runs each time the view is created, so a recreated view stamps a new end time in
     * milliseconds.
     */
    private fun updateSleepEnd() = lifecycleScope.launch {
        sleepViewModel.setEndedAt(Calendar.getInstance().timeInMillis)
    }

    private fun setClickListeners() {
        Log.d("mainTag", "SleepRateFragment setClickListeners")
        val binding = this.binding

        binding.emotionVB.setOnClickListener {
            setClicked(binding.emotionVBImg, binding.emotionVBTxt, R.drawable.emtvb2, R.drawable.emtvb1)
            clicked = 0
            clickedTxt = binding.emotionVBTxt.text.toString()
        }

        binding.emotionB.setOnClickListener {
            setClicked(binding.emotionBImg, binding.emotionBTxt, R.drawable.emtb2, R.drawable.emtb1)
            clicked = 1
            clickedTxt = binding.emotionBTxt.text.toString()

        }
        binding.emotionS.setOnClickListener {
            setClicked(binding.emotionSImg, binding.emotionSTxt, R.drawable.emts2, R.drawable.emts1)
            clicked = 2
            clickedTxt = binding.emotionSTxt.text.toString()
        }
        binding.emotionG.setOnClickListener {
            setClicked(binding.emotionGImg, binding.emotionGTxt, R.drawable.emtg2, R.drawable.emtg1)
            clicked = 3
            clickedTxt = binding.emotionGTxt.text.toString()        }
        binding.emotionVG.setOnClickListener {
            setClicked(binding.emotionVGImg, binding.emotionVGTxt, R.drawable.emtvg2, R.drawable.emtvg1)
            clicked = 4
            clickedTxt = binding.emotionVGTxt.text.toString()
        }

        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {
                // These are two separate updates with single-key maps. The launched coroutine is
                // not awaited, so cleanup and navigation below run at once.
                sleepViewModel.updateSleep(hashMapOf("rating" to clicked))
                sleepViewModel.updateSleep(hashMapOf("sleepComment" to binding.txtSleepComment.text.toString()))
            }

            // The score is the tapped choice's label text; it stays an empty string if no choice
            // was tapped.
            pushEvent(binding.btnSave.text.toString(), clickedTxt, binding.txtSleepComment.text.toString())
            releaseAll()
            getToNextPage()
        }
    }
    /**
     * The old choice is restored before the new one is drawn, and then the new view and its
     * unselected drawable become the remembered state. For example, tapping emotionB and then
     * emotionG resets emotionBImg to emtb1 and shows emtg2 on emotionGImg.
     */
    private fun setClicked(imgView: View, textView: TextView, clickImgId: Int, unClickImgId: Int) {
        setUnClicked()
        imgView.background = mContext.getDrawable(clickImgId)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.clicked_title))
        binding.btnSave.background = mContext.getDrawable(R.drawable.button_clicked_blue)
        binding.btnSave.alpha = 1F; binding.btnSave.isEnabled = true
        preImgView = imgView
        preTextView = textView
        originImgId = unClickImgId
    }

    private fun setUnClicked(){
        preImgView?.background = mContext.getDrawable(originImgId)
        preTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_153))
    }

    private fun releaseAll(){
        // The sleep service is stopped and the player released before the system volume is set to
        // 1, so playback has ended before the volume changes.
        requireActivity().stopService(Intent(requireActivity(), SleepService::class.java))
        MediaPlayerWrapper.releaseMainPlayer()
        MediaPlayerWrapper.setSystemVolume(mContext, 1)
        VibrationHandler.cancelVibrate()

        val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the ones from the
        // sleep session.
        manager.cancelAll()
    }

    private fun getToNextPage() {
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            replace(R.id.fragment_sleep_full, sleepEndFragment)
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state; in that case the change may be lost if the state is restored.
            commitAllowingStateLoss()
        }
    }
    private fun pushEvent(action: String, score: String, comment: String) {
        AmplitudeModule.pushAmplitudeEvent("SleepRating_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("score", score)
            put("comment", comment)
        })
    }
}
