/*
 * Onboarding screen where the user picks one of five sleep problems before moving on to
 * OnboardAfterActivity. Each button's position in btnList maps to a purpose key. A tap highlights
 * that button, then one coroutine logs an Amplitude event, stores the purpose in the
 * activity-scoped BasicInfoViewModel and calls updateUserBasicInfo. A second coroutine waits 500
 * ms and starts the next activity with the key as the PURPOSE extra. isClicked drops further taps
 * until that launch has happened.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_NewOnboard.OnboardAfterActivity
import com.zenbetra.miraclenight_android.B_Archive.makeBlue
import com.zenbetra.miraclenight_android.B_Archive.makeDark
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentBasicInfoPurposeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasicInfoPurposeFragment : Fragment() {

    private val SCENE = "BasicInfoPurpose"

    private val binding by lazy {
        FragmentBasicInfoPurposeBinding.inflate(layoutInflater)
    }
    private val basicInfoViewModel: BasicInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BasicInfoViewModel::class.java)
    }
    private lateinit var mContext : Context

    /**
     * Order matters: setClickListeners maps each button's index in this list to a purpose key, so
     * reordering the list changes what each button records.
     */
    private val btnList by lazy {
        listOf(binding.btnEntersleep, binding.btnInterval, binding.btnWakeup, binding.btnShortage, binding.btnTired)
    }
    private var previousView: View? = null

    private var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {

        btnList.forEachIndexed { num, btn ->
            btn.setOnClickListener { view ->

                if (isClicked.not()) {
                    // Set before any work, so a second tap on any of the five buttons is ignored
                    // until getToNextPage resets the flag after its delay.
                    isClicked = true

                    // Indices 0 to 4 match btnList, so the else branch is never reached with this
                    // five-element list.
                    val purpose = when(num) {
                        0 -> "enter_sleep"
                        1 -> "wake_up_often"
                        2 -> "hard_to_wake_up"
                        3 -> "short_sleep"
                        4 -> "tired_all_day"
                        else -> "enter_sleep"
                    }

                    setButtonView(view)
                    // setData and getToNextPage launch separate coroutines, so the activity start
                    // does not wait for the view model update to finish.
                    setData(purpose)
                    getToNextPage(purpose)

                }
            }
        }
    }

    private fun setData(purpose: String) = lifecycleScope.launch{
        pushEvent(purpose)
        // The purpose is stored before updateUserBasicInfo is called, so that call runs after the
        // new value is in place.
        basicInfoViewModel.setPurpose(purpose)
        basicInfoViewModel.updateUserBasicInfo()
    }

    private fun setButtonView(itemView: View) {
        makeBlue(itemView)

        // The tapped button goes through makeBlue and is set back to full opacity, while every
        // other button goes through makeDark.
        for (item in btnList) {
            if (item != itemView) {
                makeDark(item)
            } else {
                itemView.alpha = 1f
            }
        }

    }

    private fun getToNextPage(purpose: String) =  lifecycleScope.launch{
        delay(500L)
        // Uses the context saved in onAttach, and the chosen key is passed as the PURPOSE string
        // extra.
        val onboardAfterIntent = Intent(mContext, OnboardAfterActivity::class.java)
        onboardAfterIntent.putExtra("PURPOSE", purpose)
        startActivity(onboardAfterIntent)
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // empty catch swallows that exception, so isClicked is still reset below.
        try {
            requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.slide_out_left)
        } catch (e:Exception) {
        }
        isClicked = false
    }

    private fun pushEvent(purpose: String) {
        val eventName = SCENE + "_Button"
        val eventOption = ArrayMap<String, Any?>()

        eventOption["purpose"] = purpose

        AmplitudeModule.pushAmplitudeEvent(eventName, eventOption)
    }
}
