/*
 * Shows a screen that either quits or moves forward to SearchVolumeFragment. Creating the view
 * logs a "VolumePersonalizeProgress" event labelled "explain". The quit button pops the back
 * stack. The next button replaces the fragment_home_middle container's content with a new
 * SearchVolumeFragment and records the transaction on the back stack under the SCENE name, so
 * pressing back returns here.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSettingVolume1Binding

class SettingVolume1Fragment : Fragment() {

    private lateinit var mContext: Context

    private val SCENE: String = "VolumePersonalizeProgress"
    private val LABEL: String = "explain"

    private val binding: FragmentSettingVolume1Binding by lazy {
        FragmentSettingVolume1Binding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply { put("label", LABEL) })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setClickListener() {
        binding.btnQuit.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.btnNext.setOnClickListener {
            // The four animations cover entering, exiting and their reversal on back;
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the risk of the change being lost if the activity is restored.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_home_middle, SearchVolumeFragment(), "SearchVolumeFragment")
                .addToBackStack(SCENE)
                .commitAllowingStateLoss()
        }
    }
}
