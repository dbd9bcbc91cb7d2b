/*
 * Shows a modal that offers to write a review or skip, and logs the view and each button press to
 * Amplitude. A tap records the choice in review, tints the tapped button, waits 300 ms in a
 * lifecycle-bound coroutine, then opens the R.string.uri_play_store link only when review is true,
 * and returns home through HomeActivity.getToHome. The host activity must be a HomeActivity, or
 * the cast fails.
 */
package com.zenbetra.miraclenight_android.B_Review

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentReviewGoodBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewGoodFragment : Fragment() {

    private lateinit var mContext: Context
    /**
     * Inflated on first access and kept for the fragment's life, so every onCreateView call
     * returns the same root.
     */
    private val binding by lazy { FragmentReviewGoodBinding.inflate(layoutInflater) }
    private val SCENE = "ReviewGood_Modal"
    /**
     * Null until a button is tapped; getToNextFragment treats null like false.
     */
    var review: Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the scene name each time the view is created.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setClickListeners(){
        binding.apply {
            // 리뷰작성
            btnReview.setOnClickListener{
                // Runs in lifecycleScope because setClicked suspends; if the fragment is destroyed
                // during the delay, the navigation is cancelled.
                lifecycleScope.launch {
                    pushEvent("review")
                    // Set before setClicked, because getToNextFragment reads it after the delay.
                    review = true
                    setClicked(btnReview)
                }
            }
            // 스킵
            btnSkip.setOnClickListener {
                lifecycleScope.launch {
                    pushEvent("skip")
                    review = false
                    setClicked(btnSkip)
                }
            }
        }
    }

    suspend fun setClicked(view: TextView) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue)))
        view.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        // Leaves the highlighted button visible for 300 ms before navigating.
        delay(300L)
        getToNextFragment()
    }

    private fun getToNextFragment() {
        // Compared to true because review is nullable.
        if(review==true) {
            Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.uri_play_store))
            ).run { startActivity(this) }
            requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }
        (activity as HomeActivity).getToHome()
    }

    fun pushEvent(action:String) {
        // For example, a skip tap logs "ReviewGood_Modal_Button" with action "skip".
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button",
            ArrayMap<String, Any>().apply { put("action", action) }
        )
    }
}
