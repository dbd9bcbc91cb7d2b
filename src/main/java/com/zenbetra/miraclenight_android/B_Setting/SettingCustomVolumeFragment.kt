/*
 * Shows a settings screen where the user turns custom volume on or off and sets four per-category
 * volumes (monaural, ASMR, meditation, alarm) on five-step seek bars, saving each value in shared
 * preferences. onViewCreated fills in the labels, reads the saved "custom_volume" flag and passes
 * it to isCustomVolumeSet, which either wires the seek bars and reveals their layouts or resets
 * the volumes to defaults and hides them. Touching a bar saves the volume, downloads the sample if
 * it is not stored yet, and plays a six-second preview through the shared MediaPlayerWrapper.
 * Amplitude events are sent when the view opens, when the toggle changes and when the screen is
 * closed.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.B_Archive.hideUp
import com.zenbetra.miraclenight_android.B_Archive.showDown
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSettingCustomVolumeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingCustomVolumeFragment : Fragment() {
    lateinit var mContext: Context
    /**
     * Counts preview starts; prepareAndPlay compares a snapshot of it after its delay, so only the
     * newest preview may release the player.
     */
    internal var playingNum = 0
    private val SCENE = "VolumePersonalize"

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
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Stops any preview still playing once the fragment leaves its host.
        mediaPlayerWrapper.releaseMainPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        // Restores the saved toggle state, which is false when nothing has been stored; this runs
        // before setClickListener, so setting the switch here fires no toggle event.
        isCustomVolumeSet(PreferenceHelper.get(prefs, "custom_volume", false))
        setClickListener()
    }

    private fun setView() {
        binding.apply {
            seekMonaural.txtItem.text = getMyString(R.string.customVolume_mon)
            seekAsmr.txtItem.text = getMyString(R.string.customVolume_asmr)
            seekMeditation.txtItem.text = getMyString(R.string.customVolume_meditation)
            seekAlarm.txtItem.text = getMyString(R.string.customVolume_alarm)

            checkBed.txtExplain.text = getMyString(R.string.customVolume_check_bed)
            checkDevice.txtExplain.text = getMyString(R.string.customVolume_check_device)
            checkVol.txtExplain.text = getMyString(R.string.customVolume_check_vol)

            checkBed.imgMain.text = "\udbc1\ude6a"
            checkDevice.imgMain.text = "\udbc3\udf90"
            checkVol.imgMain.text = "\udbc1\ude6b"
        }

    }

    /**
     * Inflated once per fragment instance on first access, so later onCreateView calls return the
     * same view tree.
     */
    private val binding: FragmentSettingCustomVolumeBinding by lazy {
        FragmentSettingCustomVolumeBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    // The seek bar has 5 steps spanning 0..volumeMax.
    private fun setupSeekBar(setup: SeekBarSetup) {
        val progressVolume = setup.let { PreferenceHelper.get(prefs, it.volumeType, it.volumeDefault) }
        // Maps the stored volume to a step, truncating: with volumeMax 1, 0.6 gives 3.0 → 3 and
        // 0.5 gives 2.5 → 2.
        setup.seekBar.progress = (5 * progressVolume / setup.volumeMax).toInt()
        setup.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d("mainTag", "onProgressChanged")
                when {
                    // Stops the user at step 0; the programmatic reset fires this callback again
                    // with fromUser false and progress 1, which then saves volumeMax × 0.2.
                    progress < 1 && fromUser -> setup.seekBar.progress = 1
                    else -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Step 4 with volumeMax 1 gives 0.8.
                            val volume = setup.volumeMax * (progress.toFloat() / 5)
                            PreferenceHelper.set(prefs, setup.volumeType, volume)
                            Log.d("mainTag", "onProgressChanged volume $volume")
                            mediaPlayerWrapper.setMainPlayerVolumeMutex(volume)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {
                // Bumping the counter here makes any earlier preview's pending release skip, so
                // the new preview is not cut off.
                playingNum += 1
                // Falls back to 1.0 only when the callback gets no seek bar.
                val volume = seekbar?.run { progress.toFloat() / 5 * setup.volumeMax } ?: 1.0f
                PreferenceHelper.set(prefs, setup.volumeType, volume)
                Log.d("mainTag", "seekbar?.progress ${seekbar?.progress}")
                Log.d("mainTag", "seekbar?.volume $volume")
                lifecycleScope.launch(Dispatchers.Main) {
                    // Download the sample first if it is not stored locally yet
                    if (setup.audioFile !in mContext.fileList()) {
                        try {
                            loadingDialog.show()
                            FirebaseModule.getStorageFile(mContext, setup.folder, setup.audioFile)
                            try {
                                loadingDialog.dismiss()
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {
                            Log.e("mainTag", "sample download failed", e)
                            runCatching { loadingDialog.dismiss() }
                            // A failed download ends the coroutine without playing anything.
                            return@launch
                        }
                    }

                    prepareAndPlay(setup.audioFile, volume)
                }
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                // Only logs the stored volumes; nothing is saved when the drag ends.
                Log.d("mainTag", "VOL_MON ${PreferenceHelper.get(prefs, "volume_monaural", 1f)}")
                Log.d("mainTag", "VOL_ASMR ${PreferenceHelper.get(prefs, "volume_asmr", 1f)}")
                Log.d("mainTag", "VOL_MEDITATION ${PreferenceHelper.get(prefs, "volume_meditation", 1f)}")
                Log.d("mainTag", "VOL_ALARM ${PreferenceHelper.get(prefs, "volume_alarm", 1f)}")
            }
        })
    }

    // Plays a preview and stops it after 6 seconds unless a newer preview has started meanwhile.
    internal suspend fun prepareAndPlay(audioFile: String, volume: Float) {
        mediaPlayerWrapper.apply {
            setMainAudioFileMutex(audioFile, false)
            setMainPlayerVolumeMutex(volume)
            playMainPlayerMutex()

            // Snapshot taken after playback starts; if another touch begins during the six-second
            // wait, playingNum no longer matches and the newer preview keeps the player.
            val index = playingNum
            delay(6000L)
            if(index == playingNum) releaseMainPlayer()
        }
    }

    private fun setSeekBar(){
        // The meditation sample depends on the device language.
        val meditatgionFile = if(BasicModule.isKorean()) "med_16_ko.m4a" else "med_16_en.m4a"
        // The fifth arguments 0.6 and 0.8 match the values isCustomVolumeSet(false) writes for
        // ASMR and meditation.
        val setups = arrayOf(
            SeekBarSetup(binding.seekMonaural.monauralSeekbar, "131_l.m4a", "monaural", 1f, 1f, "volume_monaural"),
            SeekBarSetup(binding.seekAsmr.monauralSeekbar, "asmr_14.m4a", "Asmr(language)", 1f, 0.6f, "volume_asmr"),
            SeekBarSetup(binding.seekAlarm.monauralSeekbar, "alarm_01.m4a", "alarms", 1f, 1f, "volume_alarm"),
            SeekBarSetup(binding.seekMeditation.monauralSeekbar, meditatgionFile, "Meditation(language)", 1f, 0.8f, "volume_meditation")
        )

        for (it in setups) setupSeekBar(it)
    }

    private fun setClickListener(){
        // Saves the flag, shows or hides the seek bars, stops any preview when switched off, and
        // logs the change.
        binding.btnCustomVolume.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceHelper.set(prefs, "custom_volume", isChecked)
            isCustomVolumeSet(isChecked)

            if(!isChecked) mediaPlayerWrapper.releaseMainPlayer()
            pushEvent(binding.txtCustomVolume.text.toString(), isChecked)
        }

        binding.txtComplete.setOnClickListener {
            pushCompleteEvent(binding.txtComplete.text.toString())
            // A flags value of 0 pops entries above the "MyPage" entry but keeps that entry
            // itself.
            parentFragmentManager.popBackStack("MyPage", 0)
        }
        binding.btnQuit.setOnClickListener {
            pushCompleteEvent("back")
            parentFragmentManager.popBackStack()
        }

    }

    /**
     * Refers to a single shared player object, so previews from every seek bar replace one
     * another.
     */
    private val mediaPlayerWrapper by lazy { MediaPlayerWrapper }

    private val prefs: SharedPreferences by lazy {
        // Needs mContext, which is only set in onAttach; reading prefs before attachment throws.
        PreferenceHelper.defaultPrefs(mContext)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    /**
     * Called at startup and from the toggle; turning on re-runs setSeekBar, which re-reads the
     * saved volumes and replaces the bars' listeners.
     */
    private fun isCustomVolumeSet(isSet: Boolean) {


        binding.apply {
            // Setting the same checked value again fires no change listener, so the call from the
            // toggle listener does not recurse.
            btnCustomVolume.isChecked = isSet
            if (isSet) {
                setSeekBar()
                layoutSeekbar.showDown(400L)
                layoutCheck.showDown(400L)

            }else {
                // Turning custom volume off overwrites the four saved volumes with fixed defaults
                // (1, 0.6, 0.8, 1).
                PreferenceHelper.set(prefs, "volume_monaural", 1f)
                PreferenceHelper.set(prefs, "volume_asmr", 0.6f)
                PreferenceHelper.set(prefs, "volume_meditation", 0.8f)
                PreferenceHelper.set(prefs, "volume_alarm", 1f)
                layoutSeekbar.hideUp(400L)
                layoutCheck.hideUp(400L)
            }
        }
    }


    private fun getMyString(resId: Int, vararg args: Any) = mContext.getString(resId, *args)
    /**
     * isSet may be null and is then sent as a null property.
     */
    private fun pushEvent(action: String, isSet: Boolean? = null)
    = AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button",
        ArrayMap<String, Any?>().apply {
            put("action", action)
            put("isSet", isSet)
        }
    )

    private fun pushCompleteEvent(action: String)
    = AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button",
        ArrayMap<String, Any?>().apply {
            put("action", action)
            // Reads the saved volumes at the moment of leaving, with 1f for any key that was never
            // written.
            put("volMonaural", PreferenceHelper.get(prefs, "volume_monaural", 1f))
            put("volAsmr", PreferenceHelper.get(prefs, "volume_asmr", 1f))
            put("volMeditation", PreferenceHelper.get(prefs, "volume_meditation", 1f))
            put("volAlarm", PreferenceHelper.get(prefs, "volume_alarm", 1f))
        }
    )



}
