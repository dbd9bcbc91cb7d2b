/*
 * Shows the page for a challenge that can no longer continue. It logs a scene event when created
 * and a button event when the quit button is tapped. The quit button then pops this fragment and
 * closes the host activity with a fade.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentChallengeFinishBinding

class ChallengeFinishFragment : Fragment() {
    private lateinit var binding: FragmentChallengeFinishBinding
    /**
     * Used as the event name on creation, and with a _Button suffix for click events.
     */
    private val SCENE = "Challenge_Fail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment creation, not on every view rebuild.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so click listeners may only be set after this assignment, which
        // onViewCreated guarantees.
        binding = FragmentChallengeFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            pushEvent("back")

            parentFragmentManager.popBackStack()
            // activity is null once the fragment is detached, and the safe calls then skip
            // finishing.
            activity?.finish()
            activity?.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }
    }

    private fun pushEvent(action: String) {
        val eventMap: MutableMap<String, Any> = ArrayMap()
        eventMap["action"] = action

        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", eventMap)
    }
}
