/*
 * Shows three tabbed factor pages in a pager and a quit button that pops this fragment off the
 * parent back stack. The binding and tab titles are lazy, and setAdapter runs in onCreate, so both
 * are first built there, before onCreateView returns the already wired root view. Each onCreate
 * also sends one Amplitude event, and each new view reports this fragment's name to SleepActivity.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepFactorBinding

class SleepFactorFragment: Fragment() {

    private var mContext : Context? = null
    /**
     * Event name sent through AmplitudeModule on every onCreate.
     */
    private val SCENE = "SleepAffect"

    /**
     * Created once per fragment instance on first access, which is setAdapter in onCreate.
     */
    private val binding : FragmentSleepFactorBinding by lazy {
        FragmentSleepFactorBinding.inflate(layoutInflater)
    }

    /**
     * Order must match ViewPagerAdapter positions 0, 1 and 2, since the tab at pos takes entry
     * pos.
     */
    private val tabTextList : List<String> by lazy {
        listOf(
            getString(R.string.factor_emotion),
            getString(R.string.factor_activity),
            getString(R.string.factor_condition)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the binding and attaches the pager and tabs before any view is requested.
        setAdapter()
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SleepActivity.setCurrentFragment("SleepFactorFragment")
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setAdapter() {
        // The pages are hosted by this fragment, so they go when it goes.
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // The mediator calls this once per page; with three pages, pos runs 0 to 2 and stays
        // inside tabTextList.
        TabLayoutMediator(binding.layoutTab, binding.viewPager) {
                tab, pos ->
            tab.text = tabTextList[pos]
        }.attach()
    }

    companion object {
        const val SLEEP_STATUS = "SleepStatus"
    }

}
