package com.zenbetra.miraclenight_android.C_Sleep

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.C_SleepEnd.SleepRateFragment
import com.zenbetra.miraclenight_android.C_SleepEnd.SolutionFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepBinding
import kotlinx.coroutines.launch

/**
 * The running night: the countdown to the wake time, pause, quit, the ASMR list and the inaudible
 * switch. The service reports the countdown here, and its end leads to SleepRateFragment.
 */
class SleepFragment : Fragment(), SleepService.SleepCallback, SleepService.SleepEndCallback {

    private val SCENE = "Sleep"

    private lateinit var binding: FragmentSleepBinding
    private lateinit var mContext: Context

    /**
     * Lazy because mContext is only assigned in onAttach.
     */
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    private val sleepViewModel: SleepViewModel by lazy {
        ViewModelProvider(requireActivity())[SleepViewModel::class.java]
    }
    private var mSleepService: SleepService? = null

    override fun onResume() {
        super.onResume()
        SleepActivity.setCurrentFragment("SleepFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        // The night starts here, on either path (straight to sleep or after the meditation), and
        // spends one booster. A recreated page belongs to the same night and spends none.
        if (savedInstanceState == null) {
            requireActivity().lifecycleScope.launch { UserModule.useOneBooster() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setSleepService()
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSleepService?.unregisterSECallback(this)
    }

    private fun setView() {
        // The switch is on when the inaudible sound is chosen; the stored default is audible.
        binding.btnInaudible.isChecked = !PreferenceHelper.get(prefs, "audible_default", true)
    }

    /**
     * The service reaches the view model once SleepActivity is bound to it, which may be after this
     * view exists, so it is observed rather than read once.
     */
    private fun setSleepService() {
        sleepViewModel.sleepService.observe(viewLifecycleOwner) { service ->
            mSleepService = service
            service.registerSCallback(this)
            service.registerSECallback(this)
            updateView(service.leftSeconds * 1000)
        }
    }

    private fun setClickListeners() {
        binding.btnPause.setOnClickListener {
            pushEvent("pause")
            mSleepService?.pausePlayer()
            getToPausePage()
        }

        binding.btnQuit.setOnClickListener {
            pushEvent("quit")
            showSolution()
        }

        binding.btnAsmr.setOnClickListener {
            pushEvent("asmr")
            AsmrListFragment().run { show(this@SleepFragment.parentFragmentManager, tag) }
        }

        binding.btnAboutInaudible.setOnClickListener {
            pushEvent("about_inaudible")
            AboutInAudibleFragment().run { show(this@SleepFragment.parentFragmentManager, tag) }
        }

        binding.btnInaudible.setOnCheckedChangeListener { _, isChecked ->
            setAudible(!isChecked)
        }
    }

    /**
     * Stores the choice that SleepService and SelectSleepGuideFragment read, and swaps the playing
     * monaural at once: startSleep loads the main player again with the stored choice.
     */
    private fun setAudible(audible: Boolean) {
        pushEvent(if (audible) "audible" else "inaudible")
        PreferenceHelper.set(prefs, "audible_default", audible)
        mSleepService?.releaseMainPlayer()
        mSleepService?.startSleep()
        lifecycleScope.launch { sleepViewModel.updateSleep(hashMapOf("audible" to audible)) }
    }

    private fun showSolution() {
        val solution = SolutionFragment()
        // Quitting from the sheet ends the night early and goes to the rating page, which stops
        // the service.
        solution.setOnItemClickListener(object : SolutionFragment.OnClickListener {
            override fun onClick() {
                getToEndPage()
            }
        })
        solution.show(parentFragmentManager, solution.tag)
    }

    private fun getToPausePage() = PauseSleepFragment().also {
        // The back stack name must equal the "page" value: the pause page pops by that name.
        it.arguments = bundleOf("page" to PauseSleepFragment.SLEEP_PAGE)
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast, R.anim.fade_out_fast,
                R.anim.fade_in_fast, R.anim.fade_out_fast
            )
            .replace(R.id.fragment_pause, it, "PauseSleepFragment")
            .addToBackStack(PauseSleepFragment.SLEEP_PAGE)
            .commit()
    }

    /**
     * Called by the service when the countdown ends, possibly while the app is in the background,
     * hence commitAllowingStateLoss.
     */
    override fun getToEndPage() {
        Log.d("mainTag", "SleepFragment getToEndPage")
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast, R.anim.fade_out_fast,
                R.anim.fade_in_fast, R.anim.fade_out_fast
            )
            .replace(R.id.fragment_sleep_full, SleepRateFragment(), "SleepRateFragment")
            .commitAllowingStateLoss()
    }

    override fun sleepEnds() {
        getToEndPage()
    }

    /**
     * Shows the time left as hh:mm:ss, and the ring as the share of the night still to go.
     */
    override fun updateView(leftMilis: Long) {
        val leftSeconds = leftMilis / 1000
        binding.txtTimer.text = String.format("%02d:%02d:%02d", leftSeconds / 3600, leftSeconds % 3600 / 60, leftSeconds % 60)
        mSleepService?.let {
            binding.progressCir.max = (it.MAXMILLISECONDS / 1000).toInt()
            binding.progressCir.progress = leftSeconds.toInt()
        }
    }

    /**
     * Called at half-time and at the end of the night: records the volume the user sleeps with.
     */
    override fun updateVolume() {
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        lifecycleScope.launch { sleepViewModel.updateVolume(volume) }
    }

    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            "Sleep_Button", ArrayMap<String, Any>().apply {
                put("action", action)
                put("scene", SCENE)
            }
        )
    }
}
