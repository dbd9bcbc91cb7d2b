/*
 * Shows the third onboarding page: a Glide-loaded image, a coloured title from a string resource,
 * and a swipeable pager of two reviews taken from the shared OnboardViewModel, with a TabLayout as
 * its page indicator. onViewCreated runs setAdapter first because setAdapter assigns the lateinit
 * pager that the onboard3Item observer moves. The observer can fire as soon as it is registered,
 * so registering it earlier would reach an unassigned pager. Each value posted to onboard3Item is
 * a step relative to the current page, not an absolute index.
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.FragmentOnboard3Binding

class Onboard3Fragment : Fragment() {
    private lateinit var mContext : Context
    private val binding by lazy { FragmentOnboard3Binding.inflate(layoutInflater) }

    private val onboardViewModel by lazy { ViewModelProvider(requireActivity()).get(OnboardViewModel::class.java) }

    private lateinit var mDotLayout : TabLayout
    private lateinit var mSlideViewPager : ViewPager2
    /**
     * Filled once in setAdapter and handed to OnboardAdapter, which keeps this same list.
     */
    private lateinit var onboardReviewList : MutableList<OnboardReview>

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

        setAdapter()
        setView()
        setItemObserver()
    }


    //**************************************************************************************************
    // Set Observe
    //**************************************************************************************************
    private fun setItemObserver(){
        // The view is the lifecycle owner, so this observer is removed when the view is
        // destroyed. A value already stored is delivered on registration and moves the
        // pager at once.
        onboardViewModel.onboard3Item.observe(viewLifecycleOwner){
            mSlideViewPager.setCurrentItem(getItem(it), true)
        }
    }

    /**
     * Turns a relative step into a page index. On page 0, a value of 1 gives page 1; on page 1, a
     * value of -1 gives page 0.
     */
    private fun getItem(i:Int):Int{
        return mSlideViewPager.currentItem + i
    }


    //**************************************************************************************************
    // Set View
    //**************************************************************************************************
    private fun setView(){
        Glide.with(this).load(R.raw.onboard_glowing).into(binding.imgMain)

        binding.txtTitle.text = BasicModule.colorText(getString(R.string.onboard_3_title), Color.rgb(133, 161, 241))
    }


    //**************************************************************************************************
    // Set Adapter
    //**************************************************************************************************
    private fun setAdapter(){
        mDotLayout = binding.tabIndicator
        mSlideViewPager = binding.slideViewPager

        // Review texts are copied when the view is built. Later changes to the review LiveData do
        // not reach the pager, and a null value appears as the text "null".
        onboardReviewList = mutableListOf(
            OnboardReview(
                onboardViewModel.review1Writer.value.toString(),
                onboardViewModel.review1Content.value.toString()
            ),
            OnboardReview(
                onboardViewModel.review2Writer.value.toString(),
                onboardViewModel.review2Content.value.toString()
            )
        )

        val slideAdapter = OnboardAdapter(onboardReviewList)
        mSlideViewPager.adapter = slideAdapter
        // The empty configure lambda leaves each tab without text, giving one bare tab per review
        // page for the indicator. attach() must come after the adapter is set, because the
        // mediator needs the adapter when it attaches.
        TabLayoutMediator(mDotLayout, mSlideViewPager){tab, int->

        }.attach()

    }

}
