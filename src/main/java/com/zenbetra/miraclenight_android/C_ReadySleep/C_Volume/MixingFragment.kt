/*
 * Samples microphone loudness for a few seconds to pick a recommended playback volume, while also
 * choosing a monaural track and a meditation guide and storing all three in the activity's
 * SleepViewModel. onViewCreated launches the track and guide lookups as lifecycle coroutines and
 * starts a polling thread, and onResume creates a MediaRecorder whose output is discarded. Every
 * 200 ms the thread posts updater to the main looper, which reads the recorder's peak amplitude,
 * shows it in dB and appends it to soundMeter. After DELAY a Timer stops the thread and recorder,
 * maps the average dB to a volume level, marks both steps done and replaces this fragment with
 * VolumeFragment.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_Volume

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.C_Sleep.StatusMeditation
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Amplitude.EventFrame
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentMixingBinding

import java.util.Random
import java.util.Timer
import java.util.TimerTask

import kotlin.math.log10

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MixingFragment: Fragment() {
    /**
     * Event name pushed to AmplitudeModule each time the view is created.
     */
    private var SCENE  = "SoundMixing"
    private lateinit var binding: FragmentMixingBinding
    private lateinit var mContext: Context
    /**
     * A Java Thread can be started only once, so runner is started a single time by
     * startRecording.
     */
    val runner = MyThread()
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where binding may be
     * touched.
     */
    val myHandler = MyHandler()
    /**
     * Sampling window in milliseconds; at one sample per 200 ms this gives roughly 15 samples if
     * the recorder is running.
     */
    private val DELAY = 3000L
    private var nickname = "새벽"
    /**
     * Lazy because mContext is assigned only in onAttach; reading prefs earlier would throw
     * UninitializedPropertyAccessException.
     */
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

    /**
     * Scoped to the activity, so the chosen ids and volume outlive this fragment and reach the
     * next screen.
     */
    private val sleepViewModel: SleepViewModel by lazy {
        ViewModelProvider(requireActivity())[SleepViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        binding = FragmentMixingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        nickname = PreferenceHelper.get(PreferenceHelper.defaultPrefs(mContext), "nickname", "새벽")
        // setMonaural and setGuide return launched jobs that run concurrently, and doneMixing does
        // not wait for them before navigating.
        setView()
        setMonaural()
        setGuide()
        startRecording()
    }

    override fun onResume() {
        super.onResume()
        // The recorder is created here, after onViewCreated has started the thread; ticks before
        // this find mRecorder null, and updateTv skips them.
        startRecorder()
        SleepActivity.setCurrentFragment("MixingFragment")
    }

    override fun onPause() {
        super.onPause()
        // Releases the microphone whenever the fragment is paused, but the sampling Timer still
        // fires once after DELAY.
        stopRecorder()
    }

    /**
     * Staged completion: mixing row done, 200 ms later volume row done, 500 ms later navigation.
     * Being in lifecycleScope, the remaining steps are cancelled if the fragment is destroyed
     * during the delays.
     */
    fun doneMixing() = lifecycleScope.launch {
        setMixingDone()
        delay(200L)
        setVolumeDone()
        delay(500L)
        getToNextPage()
    }

    private fun setView() {
        binding.txtAlert.makeGone()
        val mixingSpinner = requireView().findViewById<AppCompatImageView>(R.id.img_mixing_loading)
        Glide.with(this).load(R.raw.mixing_loading).into(mixingSpinner)
        val volumeSpinner = requireView().findViewById<AppCompatImageView>(R.id.img_volume_loading)
        Glide.with(this).load(R.raw.mixing_loading).into(volumeSpinner)
        binding.txtTitle.text = getString(R.string.mixing_title)
        binding.txtMixingTitle.text = getString(R.string.mixing_mixing_title)
        binding.txtVolumeTitle.text = getString(R.string.mixing_volume_title)
    }
    private fun setMixingDone() {
        // Both branches build the same text: the completion string colored light blue over its
        // whole length.
        val mixingDonePart = if (BasicModule.isKorean()) SpannableString(getString(R.string.mixing_mixing_complete)).apply {
            setSpan(
                ForegroundColorSpan(Color.rgb(133, 161, 241)),
                0,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }else SpannableString(getString(R.string.mixing_mixing_complete)).apply {
            setSpan(
                ForegroundColorSpan(Color.rgb(133, 161, 241)),
                0,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val mixingFirstPart = SpannableString(getString(R.string.mixing_mixing_done_title))
        // Produces "<done title> <complete>", with only the second part colored.
        binding.txtMixingTitle.text = SpannableStringBuilder().append(mixingFirstPart).append(" ").append(
            mixingDonePart)
        binding.imgMixingLoading.setImageResource(R.drawable.background_complete_blue)
        binding.imgMixingCheck.makeVisible()
    }

    private fun setVolumeDone() {
        val mixingDonePart = SpannableString(getString(R.string.mixing_mixing_complete)).apply {
            setSpan(
                ForegroundColorSpan(Color.rgb(133, 161, 241)),
                0,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val mixingFirstPart = SpannableString(getString(R.string.mixing_volume_done_title))
        binding.txtVolumeTitle.text = SpannableStringBuilder().append(mixingFirstPart).append(" ").append(
            mixingDonePart)
        binding.imgVolumeLoading.setImageResource(R.drawable.background_complete_blue)
        binding.imgVolumeCheck.makeVisible()
    }

    private fun setMonaural() = lifecycleScope.launch {
        // Keeps an id already chosen earlier in the same activity.
        if (sleepViewModel.vSleepMonauralId != null) {
            return@launch
        }

        val monauralIds = FirebaseModule.getMonauralIds()
        // 랜덤 가져오기
        var monauralId = ""
        var try_ = 1
        // Picks random ids until both the file and its "n"-prefixed companion exist in the app's
        // private files. try_ runs from 1 while below 10, so at most 9 picks; the initial empty id
        // always fails the check.
        while (((monauralId !in mContext.fileList()) || ("n$monauralId" !in mContext.fileList())) && (try_<10)) {
            Log.d("mainTag", "do setting monauralId = $monauralId")
            // nextInt throws IllegalArgumentException if monauralIds is empty.
            val randomIndex = Random(System.nanoTime()).nextInt(monauralIds.size)
            monauralId = monauralIds[randomIndex]
            try_ += 1
        }
        // If the retries run out without a valid pick, the first id is used if both of its files
        // exist. Otherwise a fixed id is assigned and both of its files are downloaded.
        if ((monauralId !in mContext.fileList()) || ("n$monauralId" !in mContext.fileList())) {
            if ((monauralIds[0] in mContext.fileList()) && ("n${monauralIds[0]}" in mContext.fileList())) {
                monauralId = monauralIds[0]
            } else {
                monauralId = "131_l.m4a"
                FirebaseModule.getStorageFile(mContext, "monaural", "131_l.m4a")
                FirebaseModule.getStorageFile(mContext, "nMonaural", monauralId)
            }
        }

        Log.d("mainTag", "monauralId = $monauralId")
        sleepViewModel.setMonauralId(monauralId)
        // Stored both in the view model and under "monaural_id" in preferences.
        PreferenceHelper.set(prefs, "monaural_id", monauralId)
    }

    private fun startRecording() {
        runner.start()
        val timer = Timer()
        // The TimerTask runs on the Timer's own thread. It cancels the Timer, stops the polling
        // loop, then moves to lifecycleScope, which runs on the main thread, to stop the recorder
        // and turn the collected samples into a volume.
        timer.schedule(object: TimerTask() {
            override fun run() {
                timer.cancel()
                runner.threadStop(true)
                lifecycleScope.launch {
                    stopRecorder()
                    val volume = calcSoundMeter()
                    sleepViewModel.setRecommendVolume(volume)
                    doneMixing()
                }
            }
        }, DELAY)
    }

    private fun setGuide() = lifecycleScope.launch {
        // A null status list is treated as empty, and then the meditation is cleared to null.
        val status = sleepViewModel.vStatusList ?: arrayListOf()
        if (status.isEmpty()) {
            val finalStatus: String? = null
            val statusMeditation: StatusMeditation? = null
            Log.d("mainTag", "finalStatus $finalStatus")
            Log.d("mainTag", "statusMeditation $statusMeditation")
            sleepViewModel.setStatusMeditation(statusMeditation)
            return@launch
        }
        val allStatus = FirebaseModule.getStatusList()
        // 교집합 계산
        val selectedStatus = allStatus.filter { it in status }
        Log.d("mainTag", "selectedStatus $selectedStatus")
        if (selectedStatus.isEmpty()) {
            Log.d("mainTag", "selectStatus.isEmpty()")
            // With no overlap, the random status is only logged, and the meditation is set to
            // null.
            val finalStatus = status.random()
            val statusMeditation: StatusMeditation? = null
            Log.d("mainTag", "finalStatus $finalStatus")
            Log.d("mainTag", "statusMeditation $statusMeditation")
            sleepViewModel.setStatusMeditation(statusMeditation)
        } else {
            // 겹치는 reason 중 랜덤
            val finalStatus = selectedStatus.random()
           // Fetches the recommended meditation for one random overlapping status.
           val statusMeditation = FirebaseModule.getRecommendMeditation(finalStatus)
            Log.d("mainTag", "got $statusMeditation")
            Log.d("mainTag", "finalStatus $finalStatus")
            Log.d("mainTag", "statusMeditation $statusMeditation")
            sleepViewModel.setStatusMeditation(statusMeditation)
        }
    }

    /**
     * Null whenever not recording; startRecorder does nothing while an instance exists.
     */
    private var mRecorder: MediaRecorder? = null
    private fun startRecorder() {
        if (mRecorder == null) {
            // From API 31 the recorder is built with a context; older versions use the deprecated
            // no-argument constructor.
            mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { MediaRecorder(mContext) } else {MediaRecorder()}
            mRecorder?.apply {
                try {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    // OGG/Opus is available only from API 29, so older devices use 3GP with
                    // AMR-NB.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setOutputFormat(MediaRecorder.OutputFormat.OGG)
                        setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
                    } else {
                        setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    }
                    // The audio is thrown away; the recorder serves only to read maxAmplitude.
                    setOutputFile("/dev/null")
                    prepare()
                } catch (_: Exception) {
                    Toast.makeText(mContext, getString(R.string.toast_volume_check_error), Toast.LENGTH_SHORT).show()
                }
                try {
                    start()
                } catch (_: Exception) {
                    Toast.makeText(mContext, getString(R.string.toast_volume_check_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * mRecorder is released and cleared even when stop fails, so startRecorder builds a new one
     * next time.
     */
    internal fun stopRecorder() {
        mRecorder?.apply {
            try {
                stop()
            } catch (_: Exception) {}
            release()
            mRecorder = null
        }
    }

    /**
     * A single Runnable is reused for every post.
     */
    private val updater = Runnable {
        updateTv()
    }
    /**
     * Adds no message handling; it is used only through post.
     */
    inner class MyHandler: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    // 추력하는 스레드
    inner class MyThread: Thread() {
        /**
         * Volatile so the write from the Timer thread is seen by the loop.
         */
        @Volatile var stopFlag = false
        override fun run() {
            // The flag is checked once per 200 ms, so one more update can be posted after
            // threadStop; by then mRecorder is null, and updateTv swallows the exception.
            while (!stopFlag) {
                sleep(200)
                myHandler.post(updater)
            }
        }
        fun threadStop(boolean: Boolean) {
            stopFlag = boolean
        }
    }

    // 크기 텍스트에 표시
    private fun updateTv() {
        try {
            // maxAmplitude reports the peak since its previous call, and the first call returns 0.
            // That gives log10(0) = negative infinity, which toInt turns into Int.MIN_VALUE.
            // Example: peak 1000 gives 20·log10(200) ≈ 46.02, shown as "46 dB".
            val amplitude = soundDb(mRecorder!!.maxAmplitude.toDouble())
            val amp = amplitude.toInt()
            if (amp < 0) {
                // Any amplitude below 5 yields a negative value and is shown as a fixed "16 dB".
                binding.txtVolumeLevel.text = "16 dB"
            } else {
                binding.txtVolumeLevel.text = "${amp} dB"
            }
            // Negative samples are stored here and dropped later in calcSoundMeter.
            soundMeter.add(amp)
        } catch (_: Exception) {}
    }
    private fun soundDb(ampl: Double): Double {
        // dB relative to an amplitude of 5: 5 gives 0, 50 gives 20 and 500 gives 40.
        return 20 * log10(ampl/5)
    }

    private val soundMeter = arrayListOf<Int>()
    internal fun calcSoundMeter(): Int {
        // With fewer than 4 samples the default level 7 is returned. The size is checked before
        // negatives are removed, so 4 negative samples leave an empty list whose average is NaN.
        if (soundMeter.size < 4) return 7
        soundMeter.removeIf {it<0}
        val average = soundMeter.average()
        return getVolumeByDb(average)
    }

    /**
     * Maps 5 dB bands from 20 to 55 onto levels 4 to 11, and anything from 0 up to 20 onto 3. For
     * example, 46 gives 9, 12 gives 3 and 60 gives 11. Since negatives were removed, only a NaN
     * average reaches the else branch, which logs an error event and returns 4.
     */
    private fun getVolumeByDb(avgDb: Double): Int {
        when {
            avgDb >= 55 -> {
                return 11
            }
            avgDb >= 50 -> {
                return 10
            }
            avgDb >= 45 -> {
                return 9
            }
            avgDb >= 40 -> {
                return 8
            }
            avgDb >= 35 -> {
                return 7
            }
            avgDb >= 30 -> {
                return 6
            }
            avgDb >= 25 -> {
                return 5
            }
            avgDb >= 20 -> {
                return 4
            }
            avgDb >= 0 -> {
                return 3
            }
            else -> {
                AmplitudeModule.pushActionTrack(EventFrame("VolumeSetting", null, "Search_Error", null, null))
                return 4
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the replacement go through without throwing even if the
     * activity state has already been saved.
     */
    private fun getToNextPage() {
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast).replace(
            R.id.fragment_sleep_full, VolumeFragment(), "VolumeFragment").commitAllowingStateLoss()
    }
}
