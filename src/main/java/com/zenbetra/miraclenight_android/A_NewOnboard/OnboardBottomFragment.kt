/*
 * Drives the onboarding start button, advancing the flow one step on each tap. It keeps a local
 * page counter, seeded from the activity-scoped OnboardViewModel's page LiveData. Each tap logs an
 * analytics event with the current page's title and number, then replaces the shared container
 * with the next page fragment. On page 3 the first tap only moves the view model's onboard3Item
 * from 0 to 1, and a later tap opens HomeActivity.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentOnboardBottomBinding

class OnboardBottomFragment : Fragment() {

    private lateinit var mContext: Context
    private var SCENE = "Onboard"

    /**
     * Local copy of the page; getToNextPage advances it without writing back to the view model, so
     * a later page emission overwrites it.
     */
    private var currentPage = 1

    private val binding: FragmentOnboardBottomBinding by lazy {
        FragmentOnboardBottomBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity so the page fragments share one instance and its values.
     */
    private val onboardViewModel: OnboardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OnboardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageObserver()
        setClickListeners()
    }

    private fun setPageObserver() {
        try {
            // The activity is the lifecycle owner, so this observer stays registered until the
            // activity is destroyed, not just this fragment's view.
            onboardViewModel.page.observe(requireActivity()) {
                currentPage = it
            }
        } catch (e: Exception) {

        }
    }

    private fun setClickListeners() {
        binding.btnStart.setOnClickListener {
            getToNextPage()
        }
    }

    private fun getToNextPage() {
        // Example: on page 2 a tap logs title2 with value 2, sets the counter to 3, resets
        // onboard3Item to 0 and shows Onboard3Fragment.
        when(currentPage) {
            1 -> {
                pushEvent(onboardViewModel.title1.value.toString(), 1)
                currentPage = 2
                getToNextFragment(Onboard2Fragment())
            }
            2 -> {
                pushEvent(onboardViewModel.title2.value.toString(), 2)
                currentPage = 3
                onboardViewModel.setOnboard3Item(0)
                getToNextFragment(Onboard3Fragment())
            }
            3 -> {
                val pageTitle = getString(R.string.onboard_3_title)
                pushEvent(pageTitle, 3)
                val thisPage = onboardViewModel.onboard3Item.value
                // Only an item value of 0 stays on page 3; 1, any other number or null leads to
                // HomeActivity.
                if (thisPage == 0) {
                    currentPage = 3
                    onboardViewModel.setOnboard3Item(1)
                } else {
                    getToHomeActivity()
                }
            }
            else -> {
                currentPage = 3
                getToNextFragment(Onboard3Fragment())
            }
        }
    }

    /**
     * Adding to the back stack lets Back return to the replaced page with the same fade
     * animations.
     */
    private fun getToNextFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .addToBackStack(null)
            .replace(R.id.fragment_full, fragment)
            .commit()
    }

    /**
     * Sends one "Onboard_Button" event whose label is the page title and whose value is the page
     * number.
     */
    private fun pushEvent(title: String, page: Int) {
        AmplitudeModule.pushAmplitudeEvent("Onboard_Button", ArrayMap<String, Any>().apply {
            put("action", "next")
            put("label", title)
            put("value", page)
        })
    }

    private fun getToHomeActivity() {
        val intent = Intent(mContext, HomeActivity::class.java)
        // HomeActivity receives "Payment" as FROM and the view model's current purpose, which may
        // still be its initial empty string.
        intent.putExtra("FROM", "Payment")
        intent.putExtra("PURPOSE", onboardViewModel.purpose.value)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }
}
