/*
 * Shows the first onboarding page: once its view exists, it fills the title from the
 * activity-scoped OnboardViewModel, passes that title with a fixed blue through
 * BasicModule.colorText, and loads a raw resource into the wave image with Glide. The other
 * onboarding fragments get the same view model instance, because each one keys it to
 * requireActivity().
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.FragmentOnboard1Binding

class Onboard1Fragment : Fragment() {
    private lateinit var mContext : Context
    /**
     * Inflated on first access with the fragment's own layoutInflater, not the one passed to
     * onCreateView, and not attached to any container here.
     */
    private val binding by lazy { FragmentOnboard1Binding.inflate(layoutInflater) }

    /**
     * Lazy, so requireActivity() runs only after the fragment is attached. Calling it earlier
     * would throw.
     */
    private val onboardViewModel by lazy { ViewModelProvider(requireActivity())[OnboardViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }


    //**************************************************************************************************
    // Set View
    //**************************************************************************************************
    private fun setView(){
        // title1 is read once, when the view is created. A null value becomes the text "null"
        // through toString(), and later changes to title1 are not shown.
        binding.txtTitle.text = BasicModule.colorText(onboardViewModel.title1.value.toString(), Color.rgb(133, 161, 241))

        Glide.with(this).load(R.raw.onboard_wave).into(binding.imgWave)
    }
}
