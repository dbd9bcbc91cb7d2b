/*
 * Shows the screen used when there is no valid recording data. It logs a screen event when its
 * view is created. When the button is pressed, it logs a button event carrying the button's label,
 * then asks the hosting HomeActivity to go home.
 */
package com.zenbetra.miraclenight_android.B_Report

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.databinding.FragmentReportNoneBinding

/**
 * 無任何有效錄音資料 界面->HomeFragment
 */

class ReportNoneFragment : Fragment() {

    private var mContext: Context? = null
    /**
     * Inflated with the fragment's own layoutInflater on first access, in onCreateView, so the
     * inflater parameter there goes unused.
     */
    private val binding: FragmentReportNoneBinding by lazy {
        FragmentReportNoneBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Serves as the screen event name and as the prefix of the button event name, e.g.
     * "SleepReportNone_Button".
     */
    private val SCENE = "SleepReportNone"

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
    ): View? {
        //AmplitudeEvent
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    //Button
    private fun setClickListeners() {
        with(binding) {
            // The host must be HomeActivity, or the cast throws ClassCastException. The event is
            // pushed before navigating so it is logged even though the screen is then left.
            btnToHome.setOnClickListener {
                //AmplitudeEvent
                pushEvent(this.btnToHome.text.toString())
                (activity as HomeActivity).getToHome()
            }

        }
    }

    //Event
    private fun pushEvent(action: String) {
        val event = "${SCENE}_Button"
        val parameters = ArrayMap<String, Any>()
        parameters["action"] = action
        AmplitudeModule.pushAmplitudeEvent(event, parameters)
    }
}
