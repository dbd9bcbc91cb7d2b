/*
 * Measures ambient sound for three seconds, turns the readings into a recommended volume level,
 * then moves on to the next settings screen. onResume starts a MediaRecorder that writes to
 * /dev/null, while startRecording launches a MyThread that posts updater to the main-thread
 * handler every 200 ms. Each updateTv call reads the recorder's max amplitude, shows it in dB and
 * appends it to soundMeter. After DELAY a Timer stops the thread and the recorder; if the fragment
 * is still added, it stores calcSoundMeter's result in the activity-scoped SettingViewModel and
 * calls doneMixing.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSearchVolumeBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.math.log10
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchVolumeFragment : Fragment(){

    companion object{
        private const val SCENE = "VolumePersonalizeProgress"
        private const val LABEL = "measure"

        private const val DELAY = 3000L
    }

    /**
     * Set in onAttach and used for the recorder constructor on S and above, and for strings and
     * toasts.
     */
    private lateinit var mContext: Context
    private var mRecorder: MediaRecorder? = null
    /**
     * Inflated lazily from layoutInflater, so every onCreateView returns the same binding.
     */
    private val binding : FragmentSearchVolumeBinding by lazy {
        FragmentSearchVolumeBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so the value stored here outlives the replacement of this fragment.
     */
    internal val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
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
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply { put("label", LABEL) })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(R.raw.blue_circle).into(binding.gifMeasuring)
        // The recorder itself starts later in onResume, so samples taken before then hit a null
        // mRecorder and are dropped by updateTv's catch.
        startRecording()
    }

    override fun onResume() {
        super.onResume()
        startRecorder()
    }

    override fun onPause() {
        super.onPause()
        stopRecorder()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 녹음기 사용 끝
        stopRecorder()
    }


    private fun setDoneView() {
        binding.gifMeasuring.makeGone()
        binding.imgCheck.makeVisible()
        binding.txtTitle.text = getMyString(R.string.recommendVolume_title_done)
    }

    private fun startRecording() {
        val runnable = MyThread().apply { start() }

        val timer = Timer()
        timer.schedule(
            object: TimerTask() {
                override fun run() {
                    timer.cancel()
                    runnable.threadStop(true)
                    // The TimerTask runs on the Timer's own thread, and lifecycleScope moves the
                    // stop and result work onto the main thread.
                    lifecycleScope.launch {
                        stopRecorder()
                        // The thread is stopped even if the fragment was destroyed within the 3 s;
                        // onDestroy stops the recorder then. Only the result and navigation need it attached.
                        if (this@SearchVolumeFragment.isAdded) {
                            val recommendVolume = calcSoundMeter()
                            settingViewModel.recommendVolume = recommendVolume
                            doneMixing()
                        }
                    }
                }
            }
            , DELAY)
    }

    private fun startRecorder() {
        // The null check keeps a second resume from creating another recorder, and stopRecorder
        // clears the field so the next onResume builds a fresh one.
        if (mRecorder == null) {
            mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(mContext)
            } else {
                MediaRecorder()
            }
            // 녹음기 구동
            mRecorder!!.let {
                try {
                    it.setAudioSource(MediaRecorder.AudioSource.MIC)
                    // OGG output with the Opus encoder needs API 29, so older devices use AMR
                    // narrowband in 3GP.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.setOutputFormat(MediaRecorder.OutputFormat.OGG)
                        it.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
                    } else {
                        it.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        it.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    }
                    it.setOutputFile("/dev/null") // 실제 파일을 남길 필요가 없기 때문에 /dev/null 파일로 전달
                    it.prepare()
                } catch (e: Exception) {
                    // A failure here only shows a toast and start is still attempted; later
                    // maxAmplitude calls that throw are ignored in updateTv.
                    Toast.makeText(mContext, getMyString(R.string.toast_volume_check_error), Toast.LENGTH_SHORT).show()
                }
                try {
                    it.start()
                } catch (e: Exception) {
                    Toast.makeText(mContext, getMyString(R.string.toast_volume_check_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    fun stopRecorder() {
        mRecorder?.let {
            try {
                // stop throws if the recorder never started or captured no data.
                it.stop()
            } catch (e: Exception) {

            } finally {
                // The recorder is released and cleared even when stop fails.
                it.release()
                mRecorder = null
            }
        }
    }

    /**
     * Bound to the main looper, so the posted updater touches views on the UI thread.
     */
    val myHandler = MyHandler()


    // 쓰레드에서 실행시킬 멤버함수: 현재 dB를 표시하고 기록
    private fun updateTv() {
        try {
            // For example, maxAmplitude 500 gives 20*log10(100) = 40 dB. Amplitude 0 gives
            // negative infinity, which toInt turns into Int.MIN_VALUE, so the label shows 16.
            val soundDb = soundDb(mRecorder!!.maxAmplitude.toDouble()).toInt()
            if (soundDb < 0 ) {
                binding.txtDb.text = "16"
            } else
                binding.txtDb.text = soundDb.toString()
            // Negative readings are also stored and count toward calcSoundMeter's size check
            // before they are removed there.
            soundMeter.add(soundDb)
        } catch (e: Exception) {
        }
    }

    // 200ms마다 updater를 메인 핸들러에 전달하는 쓰레드
    inner class MyThread : Thread() {

        @Volatile var stopFlag = false
        override fun run() {
            // stopFlag is volatile, so the Timer thread's threadStop is seen here; one more post
            // can still follow if the flag is set while the thread sleeps.
            while (!stopFlag) {
                sleep(200)
                myHandler.post(updater)
            }

        }
        fun threadStop(flag: Boolean) {
            stopFlag = flag
        }
    }

    // 메인 쓰레드에서 실행될 Runnable
    private val updater = Runnable {
        updateTv()
    }

    // 진폭을 dB로 변환 (20 * log10(ampl / 5))
    private fun soundDb(ampl: Double): Double {
        return 20 * log10(ampl / 5)
    }


    /**
     * Written by updateTv and read by calcSoundMeter, both running on the main thread.
     */
    private var soundMeter: MutableList<Int> = ArrayList()

    // 핸들러 속 메시지큐 확인하는 쓰레드는 1개지만, 쓰레드는 여러 개 핸들러도 여러 개 등록 가능
    inner class MyHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    // 측정된 dB 평균으로 추천 볼륨을 계산 (측정값이 4개 미만이면 7)
    fun calcSoundMeter(): Int {
        // The size is checked before negatives are removed. If every reading was negative, the
        // average of the empty list is NaN, which fails every branch of getVolumeByDb and yields
        // 4.
        return if (soundMeter.size < 4) {
            7
        } else {
            soundMeter.removeIf { it < 0}
            getVolumeByDb(soundMeter.average())
        }
    }


    /**
     * Each level covers 5 dB from 20 dB up; for example, an average of 42.3 dB matches the 40
     * branch and gives 8.
     */
    private fun getVolumeByDb(avgDb: Double) =
        when {
            avgDb >= 55.0 -> {
                11
            }
            avgDb >= 50.0 -> {
                10
            }
            avgDb >= 45.0 -> {
                9
            }
            avgDb >= 40.0 -> {
                8
            }
            avgDb >= 35.0 -> {
                7
            }
            avgDb >= 30.0 -> {
                6
            }
            avgDb >= 25.0 -> {
                5
            }
            avgDb >= 20.0 -> {
                4
            }
            avgDb >= 0.0 -> {
                3
            }
            else -> {
                4
            }
        }

    /**
     * The 500 ms pause lets the check mark and done title show before the screen is replaced.
     */
    fun doneMixing() = lifecycleScope.launch {
        setDoneView()
        delay(500)
        getToNextPage()
    }

    private fun getToNextPage() {
        // commitAllowingStateLoss lets the replace go through even after state was saved, and the
        // back stack entry is named SCENE.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_home_middle, SettingVolume2Fragment())
            .addToBackStack(SCENE)
            .commitAllowingStateLoss()
    }

    /**
     * Reads through the context captured in onAttach.
     */
    private fun getMyString(resId: Int, vararg formatArgs: Any) = mContext.getString(resId, *formatArgs)

}
