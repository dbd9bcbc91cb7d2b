/*
 * Sets the device's music stream to a recommended volume taken from the activity-scoped
 * SettingViewModel, plays a sample through MediaPlayerWrapper at a saved volume, and shows whether
 * the device volume matches the recommendation. onViewCreated runs the steps in order: set volume,
 * start playback, fill the view, wire buttons, observe system volume, start a 120-second timer.
 * isVolumeSetting is shared by the lifecycle callbacks, the volume observer and the timer, and
 * turns off both the view updates and the timed release while the fragment is paused or stopped.
 * releasedOnPause lets onResume restart playback that onPause stopped.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSettingVolume2Binding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/*
 * [SettingVolume2Fragment]
 *
 * 1. Set the device sound volume to the recommended volume
 * 2. Play the monaural sample and show whether the current volume matches
 * */
class SettingVolume2Fragment : Fragment() {
    /**
     * Used both as the Amplitude event name and as the back stack entry name in getToNextPage.
     */
    private val SCENE = "VolumePersonalizeProgress"
    private val LABEL = "recommend"
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(AppApplication.INSTANCE) }
    private val mediaPlayerWrapper : MediaPlayerWrapper by lazy { MediaPlayerWrapper}
    /**
     * Created once per fragment, so repeated Next taps reuse the same instance.
     */
    private val settingCustomVolumeFragment : SettingCustomVolumeFragment by lazy {SettingCustomVolumeFragment()}
    /**
     * Inflated once per fragment instance and never cleared, so a recreated view gets the same
     * root back.
     */
    private val binding : FragmentSettingVolume2Binding by lazy { FragmentSettingVolume2Binding.inflate(layoutInflater) }
    private val settingViewModel : SettingViewModel by lazy { ViewModelProvider(requireActivity()).get(
        SettingViewModel::class.java) }
    private lateinit var mAudioManager: AudioManager
    private var recommendVol = 0
    private var currentVol = 0
    private lateinit var mContext : Context
    private var timer: Timer? = null
    private var volMatch = true
    /**
     * Stays true while resumed; false after onPause's release, onStop or onDetach.
     */
    private var isVolumeSetting = true
    private var releasedOnPause = false
    //onResume, onPause flag
    override fun onResume() {
        super.onResume()
        isVolumeSetting = true
        // onViewCreated clears this flag and has already started playback, so the first resume
        // does not start a second one.
        if (releasedOnPause) {
            releasedOnPause = false
            playMonaural()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AmplitudeModule.pushAmplitudeEvent(
            SCENE,
            ArrayMap<String, Any>().apply {
                put("label", LABEL)
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Set the volume of the device and play the sample audio */
        releasedOnPause = false
        setVolume()
        Glide.with(this).load(R.raw.bg_soundwave).into(binding.volumeLevelGif)
        playMonaural()
        setView()
        setClickListeners()

        /* Update the view when the system volume changes */
        setViewOnVolumeChanges()
        set120Seconds()
    }

    override fun onPause() {
        super.onPause()
        releasedOnPause = true
        // The flag is cleared only after the release call returns inside the coroutine.
        lifecycleScope.launch {
            mediaPlayerWrapper.releaseMainPlayer()
            isVolumeSetting = false
        }
    }

    override fun onStop() {
        super.onStop()
        isVolumeSetting = false
    }

    override fun onDetach() {
        super.onDetach()
        isVolumeSetting = false
        // Releases again even if onPause already did, covering the case where the coroutine never
        // ran.
        mediaPlayerWrapper.releaseMainPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending 120-second task so it cannot fire after the view is gone.
        timer?.cancel()
        timer = null
    }

    /* Set the volume of the device to the recommended volume */
    private fun setVolume() {
        // mAudioManager is lateinit, so checkRightVolume depends on this running first.
        mAudioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        recommendVol = settingViewModel.recommendVolume
        mAudioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            recommendVol,
            AudioManager.FLAG_SHOW_UI
        )
        // Reads back the actual stream volume instead of assuming recommendVol was applied as
        // given.
        currentVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Pushing this value emits to systemVolume, which the observer uses to run
        // checkRightVolume.
        settingViewModel.setSystemVolume(currentVol)
    }


    /**
     * Play MONAURAL audio with the saved monaural volume
     */
    private fun playMonaural() = lifecycleScope.launch {
            // File, volume and play run in sequence in one coroutine, so playback starts only
            // after the file and volume are set.
            mediaPlayerWrapper.setMainAudioFileMutex("131_l.m4a", true)
            // Falls back to 1f when no monaural volume has been saved.
            val volume = PreferenceHelper.get(prefs, "volume_monaural", 1f)
            mediaPlayerWrapper.setMainPlayerVolumeMutex(volume)
            mediaPlayerWrapper.playMainPlayerMutex()


        }

    private fun setView(){
        binding.txtAlert.makeGone()
        // Shows the recommended value at first; the observer overwrites it with the observed
        // system volume.
        binding.volumeLevelTxt.text = settingViewModel.recommendVolume.toString()
        binding.txtTitle.text = getString(R.string.volume_searched_title)
    }

    private fun setClickListeners(){
        binding.btnQuit.setOnClickListener{
            getToPreviousPage()
        }
        binding.btnNext.setOnClickListener {
            getToNextPage()
        }
    }

    /* Update the view when the system volume changes */
    private fun setViewOnVolumeChanges(){
        // Tied to viewLifecycleOwner; values are ignored while isVolumeSetting is false and when
        // null.
        settingViewModel.systemVolume.observe(viewLifecycleOwner){
            if(isVolumeSetting){
                if(it != null){
                    binding.volumeLevelTxt.text = it.toString()
                    checkRightVolume()
                }
            }
        }
    }

    private fun checkRightVolume(){
        // The check re-reads the device volume, while the label shows the observed value.
        currentVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // String comparison of two Ints acts as numeric equality; for example current 7 and
        // recommended 10 gives the fail text formatted with 10.
        if(currentVol.toString() != recommendVol.toString()){
            volMatch = false
            binding.recommendVolumeTxt.text =getString(R.string.volume_searched_content_fail,recommendVol)
            binding.recommendVolumeTxt.background = mContext.getDrawable(R.drawable.background_volume_unmatch)
            binding.recommendVolumeTxt.setTextColor(ContextCompat.getColor(mContext, R.color.blue_btn))
        }else{
            volMatch = true
            binding.recommendVolumeTxt.text =getString(R.string.volume_searched_content_success)
            binding.recommendVolumeTxt.background = mContext.getDrawable(R.drawable.background_volume_match)
            binding.recommendVolumeTxt.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }

    /* Release the player after 120 seconds while the volume setting is active */
    private fun set120Seconds(){
        // TimerTask runs on the Timer's own thread, so the release is posted to the main looper.
        val mainLooper = mContext.mainLooper
        val delayedHandler = Handler(mainLooper)
        val  myRunnable = Runnable {
            mediaPlayerWrapper.releaseMainPlayer()
        }
        timer = Timer()
        // Fires once after 120000 ms; if isVolumeSetting is false at that moment nothing is
        // released and it does not retry.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (isVolumeSetting) {
                    delayedHandler.post(myRunnable)
                }
            }},120000)

    }

    private fun getToNextPage() {
        // Adds the replacement to the back stack under SCENE so popping returns here;
        // commitAllowingStateLoss commits even after state is saved.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_home_middle, settingCustomVolumeFragment)
            .addToBackStack(SCENE)
            .commitAllowingStateLoss()
    }
    private fun getToPreviousPage() {
        // Pops the top entry, returning to whichever page added this one.
        parentFragmentManager.popBackStack()
    }

}
