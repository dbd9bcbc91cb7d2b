/*
 * Pauses the sleep flow over either the sleep page or the sleep-guide page, chosen by the "page"
 * argument. That argument sets the explanation text and the analytics events. Tapping start pops
 * the back stack down through the entry named by that page, which removes this fragment. onDetach
 * then resumes the guide player or restarts sleep through the SleepService taken from the
 * activity-scoped SleepViewModel. It also tells SleepActivity which fragment is current again.
 */
package com.zenbetra.miraclenight_android.C_Sleep

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentPauseSleepBinding

class PauseSleepFragment : Fragment() {

    private val SCENE = "Pause"

    private lateinit var binding: FragmentPauseSleepBinding
    private lateinit var mContext: Context

    /**
     * Scoped to the activity, so this fragment sees the same SleepViewModel and service as the
     * other sleep screens.
     */
    private val sleepViewModel: SleepViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SleepViewModel::class.java)
    }
    /**
     * Read once in onViewCreated. If the LiveData had no value then, the resume calls in onDetach
     * are skipped.
     */
    private var mSleepService: SleepService? = null
    
    companion object {
        const val SLEEP_PAGE = "Sleep"
        const val SLEEP_GUIDE_PAGE = "SleepGuide"
    }

    /**
     * Also used as the back stack entry name in getBack, so it must equal the name the previous
     * page was added under.
     */
    private var previousPage: String = SLEEP_PAGE

    override fun onResume() {
        super.onResume()
        // Set on every resume; onDetach switches it back to the page being resumed.
        SleepActivity.setCurrentFragment("PauseSleepFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)   // 앰플 이벤트 트래킹
    }

    /**
     * Resuming happens on detach, not on the button tap, so any way of removing this fragment,
     * other than a configuration change or the activity finishing, resumes the flow.
     * binding is read here, so onCreateView must have run first.
     */
    override fun onDetach() {
        super.onDetach()
        Log.d("mainTag", "PauseSleepFragment onDetach")
        val host = activity
        // On rotation or when the activity closes, the flow stays paused. If there is no host
        // activity at all, the resume logic still runs.
        if (host != null && (host.isChangingConfigurations || host.isFinishing)) return
        // Guide case: log the button text, then resume the guide audio.
        if (previousPage == SLEEP_GUIDE_PAGE) {
            AmplitudeModule.pushAmplitudeEvent("PauseSleepGuide_Button", ArrayMap<String, Any?>().apply {
                put("action", binding.btnStart.text.toString())
            })

            mSleepService?.playPlayer()
            SleepActivity.setCurrentFragment("MeditationFragment")
        } else if (previousPage == SLEEP_PAGE) {
            AmplitudeModule.pushAmplitudeEvent("PauseSleep_Button", ArrayMap<String, Any?>().apply {
                put("action", binding.btnStart.text.toString())
            })

            mSleepService?.startSleep()
            SleepActivity.setCurrentFragment("SleepFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPauseSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSleepService()
        setView()
        setClickListeners()
    }

    private fun setSleepService() {
        mSleepService = sleepViewModel.sleepService.value
    }

    private fun setView() {
        // A missing bundle or key falls back to SLEEP_PAGE. For example, "SleepGuide" selects the
        // guide text and the PauseSleepGuide event.
        previousPage = arguments?.getString("page") ?: SLEEP_PAGE
        if (previousPage == SLEEP_GUIDE_PAGE) {
            AmplitudeModule.pushAmplitudeEvent("PauseSleepGuide")   // 앰플 이벤트 트래킹
            binding.txtExplain.text = getString(R.string.pause_sleep_guide_explain)
        }
        else if (previousPage == SLEEP_PAGE) {
            AmplitudeModule.pushAmplitudeEvent("PauseSleep")   // 앰플 이벤트 트래킹
            binding.txtExplain.text = getString(R.string.pause_sleep_explain)
        } else { // 알 수 없는 page 값일 때
            // previousPage keeps the unknown value here, so no view event is sent and onDetach
            // later resumes nothing.
            binding.txtExplain.text = getString(R.string.pause_sleep_explain)
        }
    }

    private fun setClickListeners() {
        // The empty listener consumes taps so they do not reach views underneath.
        binding.backgroundBlock.setOnClickListener {  }
        binding.btnStart.setOnClickListener {
            getBack()
        }
    }

    private fun getBack() {
        val fragmentManager = requireActivity()
            .supportFragmentManager
        // INCLUSIVE also removes the named entry itself. With "Sleep", everything from that entry
        // up, including this fragment, is popped.
        fragmentManager.popBackStack(previousPage, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun pushEvent() {
        AmplitudeModule.pushAmplitudeEvent("Pause_Button", ArrayMap<String, Any?>().apply {
            put("action", binding.btnStart.text.toString())
            put("scene", SCENE)
        })
    }
}
