/*
 * Sets the device's music stream to a recommended volume, plays a monaural track through the sleep
 * service, and tells the user whether the current system volume matches that recommendation.
 * onViewCreated runs the setup in order: it sets and reads the stream volume, starts playback,
 * fills the views and wires the buttons, observes systemVolume for changes, and arms a two-minute
 * timer. The isVolumeSetting flag is set in onResume and cleared on pause, stop and either button,
 * and it gates both the observer and the timer. Next adds SelectSleepGuideFragment on top of the
 * back stack, while Quit replaces this screen with SleepStatusFragment.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_Volume

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.SleepStatusFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.SelectSleepGuideFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.get
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentVolumeBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class VolumeFragment : Fragment() {

    private val SCENE = "VolumeSetting"
    /**
     * Taken from the view model in init, or 5 if none is stored, and compared against currentVol
     * whenever the system volume changes.
     */
    private var recommendVol: Int = 0
    private var currentVol: Int = 0
    /**
     * Starts true and changes only in checkRightVolume, so an event logged before any volume
     * change reports a match.
     */
    private var volMatch: Boolean = true

    private lateinit var mContext: Context
    private lateinit var mAudioManager: AudioManager
    private lateinit var binding: FragmentVolumeBinding

    /**
     * Both the systemVolume observer and the two-minute task check this flag, so clearing it stops
     * UI updates and the delayed release.
     */
    private var isVolumeSetting = true
    private var timer: Timer? = null

    /**
     * Lazy because mContext is assigned only in onAttach, and reading prefs before then would
     * throw.
     */
    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * Scoped to the activity, so this fragment shares one instance with the hosting activity and
     * its other fragments.
     */
    private val sleepViewModel: SleepViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(SleepViewModel::class.java)
    }
    /**
     * Lazy caches whatever the LiveData holds at first access; if it is null then, every
     * sleepService call in this fragment does nothing for its lifetime.
     */
    private val sleepService: SleepService? by lazy {
        sleepViewModel.sleepService.value
    }

    override fun onResume() {
        super.onResume()
        SleepActivity.currentFragment = "VolumeFragment"
        isVolumeSetting = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(
            SCENE, ArrayMap<String, Any>().apply {
                put("device", Build.MODEL)
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVolumeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        Glide.with(this).load(R.raw.bg_soundwave)
            .into(binding.volumeLevelGif)
        playMonaural()
        setView()
        setClickListeners()
        setViewOnVolumeChanges()
        set120Seconds()
    }

    override fun onPause() {
        super.onPause()
        // The player is released inside a coroutine on lifecycleScope, so the flag is cleared only
        // after that release call returns.
        lifecycleScope.launch {
            sleepService?.releaseMainPlayer()
            isVolumeSetting = false
        }
    }

    override fun onStop() {
        super.onStop()
        isVolumeSetting = false
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the pending two-minute task from firing after the view is gone.
        timer?.cancel()
        timer = null
    }

    private fun init() {
        mAudioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Falls back to 5 when the view model has no recommendation.
        recommendVol = sleepViewModel.vRecommendVolume ?: 5
        // FLAG_SHOW_UI makes the system show its volume panel while the recommended level is
        // applied.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, recommendVol, AudioManager.FLAG_SHOW_UI)
        sleepViewModel.setSoundVolume(recommendVol)
        // The volume is read back from AudioManager rather than assumed to equal recommendVol.
        currentVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    private fun playMonaural() {
        // Falls back to a fixed track id when the view model holds none.
        val monauralId = sleepViewModel.vSleepMonauralId ?: "131_l.m4a"
        sleepService?.setMainPlayer(monauralId, true)
        // The default `1f - 0f` evaluates to 1f, so the player runs at full volume unless
        // "volume_monaural" is stored.
        sleepService?.setMainPlayerVolume(PreferenceHelper.get(prefs, "volume_monaural", 1f - 0f))
        sleepService?.playPlayer()
    }

    private fun setView() {
        binding.txtAlert.makeGone()
        // Shows the stream volume AudioManager actually reports, not recommendVol.
        binding.volumeLevelTxt.text = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toString()
        binding.txtTitle.text = getString(R.string.volume_searched_title)
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            pushEvent("back")
            sleepService?.releaseMainPlayer()
            isVolumeSetting = false
            getToPreviousPage()
        }

        binding.btnNext.setOnClickListener {
            // The logged action is the button's current label text, while Quit logs the fixed
            // value "back".
            pushEvent(binding.btnNext.text.toString())
            sleepService?.releaseMainPlayer()
            isVolumeSetting = false
            getToNextPage()
        }
    }

    private fun setViewOnVolumeChanges() {
        // Bound to the view's lifecycle, so this is removed when the view is destroyed. The
        // isVolumeSetting guard is what stops updates once the screen is paused, stopped or left.
        sleepViewModel.systemVolume.observe(viewLifecycleOwner, Observer { volume ->
            if (isVolumeSetting && volume != null) {
                sleepViewModel.setSoundVolume(volume)
                binding.volumeLevelTxt.text = volume.toString()
                // Re-reads the volume from AudioManager rather than using the observed value for
                // the comparison.
                checkRightVolume()
            }
        })
    }

    private fun checkRightVolume() {
        currentVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Comparing the string forms gives the same result as comparing the integers. For example,
        // with recommended 5 and current 7 this branch runs, and the message is formatted with 5.
        if (currentVol.toString() != recommendVol.toString()) {
            volMatch = false
            binding.recommendVolumeTxt.text =
                getString(R.string.volume_searched_content_fail, recommendVol)
            binding.recommendVolumeTxt.background =
                mContext.getDrawable(R.drawable.background_volume_unmatch)
            binding.recommendVolumeTxt.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.blue_btn
                )
            )
        } else {
            volMatch = true
            binding.recommendVolumeTxt.text = getString(R.string.volume_searched_content_success)
            binding.recommendVolumeTxt.background =
                mContext.getDrawable(R.drawable.background_volume_match)
            binding.recommendVolumeTxt.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        }
    }

    // Releases the monaural player after two minutes if the user is still on this screen
    private fun set120Seconds() {
        // TimerTask.run executes on the Timer's own background thread, so the release is posted
        // through this main-looper Handler.
        val delayedHandler = Handler(mContext.mainLooper)
        val myRunnable = Runnable { sleepService?.releaseMainPlayer() }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The flag is checked when the timer fires, so a screen paused before two minutes
                // skips the release.
                if (isVolumeSetting) {
                    delayedHandler.post(myRunnable)
                }
            }
        }, 2 * 60 * 1000.toLong())
    }

    private fun getToNextPage() {
        // Because of the back-stack entry, pressing back returns to this fragment.
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast,
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        ).replace(
            R.id.fragment_sleep_full,
            SelectSleepGuideFragment(),
            "SelectSleepGuideFragment"
        ).addToBackStack("VolumeFragment").commitAllowingStateLoss()
    }

    /**
     * No back-stack entry is added, so back does not return here.
     */
    private fun getToPreviousPage() {
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast,
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        ).replace(
            R.id.fragment_sleep_full,
            SleepStatusFragment(),
            "SleepStatusFragment"
        ).commitAllowingStateLoss()
    }

    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            "VolumeSetting_Button", ArrayMap<String, Any>().apply {
                put("action", action)
                put("scene", SCENE)
                // Holds the value from the last init or checkRightVolume call, not a fresh
                // reading.
                put("volume", currentVol)
                put("recom_volume", recommendVol)
                put("recom_setting", volMatch)
            }
        )
    }
}
