/*
 * Runs the onboarding screens shown for a chosen sleep purpose. It reads the purpose from the
 * launching intent, logs an analytics event, and loads that purpose's page 1 to 3 strings into an
 * activity-scoped OnboardViewModel. Only after that does it place the first onboarding fragment
 * and the bottom fragment. The back button pops fragment transactions until only the first one is
 * left, and then closes the activity with a fade.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import android.os.Bundle
import android.util.ArrayMap
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityOnboardAfterBinding

class OnboardAfterActivity() : AppCompatActivity() {
    private val SCENE: String = "Onboard"
    private val binding: ActivityOnboardAfterBinding by lazy { ActivityOnboardAfterBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes. Being lazy, it is first created when setOnboardData calls it.
     */
    private val onboardViewModel: OnboardViewModel by lazy {
        ViewModelProvider(this).get(OnboardViewModel::class.java)
    }

    private var purpose = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits outside the savedInstanceState check, so the event is pushed again whenever
        // the activity is recreated, for example after a rotation.
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply {
            put("label", "new_C")
        })
        setContentView(binding.root)

        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null". That value matches no case in setOnboardData, so it falls to the else
        // branch and the tired strings are shown.
        purpose = intent.getStringExtra("PURPOSE").toString()

        // The view model is filled before the fragment transaction below is committed, so the
        // pages find their data already set when they are created.
        setOnboardData(purpose)

        // On recreation the FragmentManager restores the fragments and back stack itself.
        // Replacing them again here would add a second back stack entry.
        if (savedInstanceState == null) {
            // Both replacements share one transaction with one addToBackStack call, so they count
            // as a single back stack entry. After the first launch backStackEntryCount is 1. The
            // entry name is the simple class name taken from a separate Onboard1Fragment instance.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_full, Onboard1Fragment())
                .replace(R.id.fragment_bottom, OnboardBottomFragment())
                .addToBackStack(Onboard1Fragment().javaClass.simpleName)
                .commit()
        }
    }

    /**
     * The raw purpose goes to the view model first, then each branch fills pages 1 to 3. Any
     * string other than the four listed, including "null" or an empty string, gets the tired
     * content. The enter_sleep branch passes three strings to setPage2Data, while the other
     * branches pass a fourth purpose string.
     */
    private fun setOnboardData(purpose: String) {
        onboardViewModel.setPurpose(purpose)
        when (purpose) {
            "enter_sleep" -> {
                // 1p Data
                onboardViewModel.setPage1Data(getString(R.string.onboard_enterSleep_1_title))
                // 2p Data
                onboardViewModel.setPage2Data(
                    getString(R.string.onboard_enterSleep_2_title),
                    getString(R.string.onboard_enterSleep_2_subTitle),
                    getString(R.string.onboard_enterSleep_2_from)
                )
                // 3p Data
                onboardViewModel.setPage3Data(
                    getString(R.string.onboard_enterSleep_review_1_writer),
                    getString(R.string.onboard_enterSleep_review_1_content),
                    getString(R.string.onboard_enterSleep_review_2_writer),
                    getString(R.string.onboard_enterSleep_review_2_content)
                )
            }
            "wake_up_often" -> {
                // 1p Data
                onboardViewModel.setPage1Data(getString(R.string.onboard_wakesUpIntervally_1_title))
                // 2p Data
                onboardViewModel.setPage2Data(
                    getString(R.string.onboard_wakesUpIntervally_2_title),
                    getString(R.string.onboard_wakesUpIntervally_2_subTitle),
                    getString(R.string.onboard_wakesUpIntervally_2_from),
                    getString(R.string.onboard_wakesUpIntervally_2_purpose)
                )
                // 3p Data
                onboardViewModel.setPage3Data(
                    getString(R.string.onboard_wakesUpIntervally_review_2_writer),
                    getString(R.string.onboard_wakesUpIntervally_review_2_content),
                    getString(R.string.onboard_wakesUpIntervally_review_1_writer),
                    getString(R.string.onboard_wakesUpIntervally_review_1_content)
                )
            }
            "hard_to_wake_up" -> {
                // 1p Data
                onboardViewModel.setPage1Data(getString(R.string.onboard_wakeup_1_title))
                // 2p Data
                onboardViewModel.setPage2Data(
                    getString(R.string.onboard_wakeup_2_title),
                    getString(R.string.onboard_wakeup_2_subTitle),
                    getString(R.string.onboard_wakeup_2_from),
                    getString(R.string.onboard_wakeup_2_purpose)
                )
                // 3p Data
                onboardViewModel.setPage3Data(
                    getString(R.string.onboard_wakeup_review_1_writer),
                    getString(R.string.onboard_wakeup_review_1_content),
                    getString(R.string.onboard_wakeup_review_2_writer),
                    getString(R.string.onboard_wakeup_review_2_content)
                )
            }
            "short_sleep" -> {
                // 1p Data
                onboardViewModel.setPage1Data(getString(R.string.onboard_shortage_1_title))
                // 2p Data
                onboardViewModel.setPage2Data(
                    getString(R.string.onboard_shortage_2_title),
                    getString(R.string.onboard_shortage_2_subTitle),
                    getString(R.string.onboard_shortage_2_from),
                    getString(R.string.onboard_shortage_2_purpose)
                )
                // 3p Data
                onboardViewModel.setPage3Data(
                    getString(R.string.onboard_shortage_review_1_writer),
                    getString(R.string.onboard_shortage_review_1_content),
                    getString(R.string.onboard_shortage_review_2_writer),
                    getString(R.string.onboard_shortage_review_2_content)
                )
            }
            else -> {
                // 1p Data
                onboardViewModel.setPage1Data(getString(R.string.onboard_tired_1_title))
                // 2p Data
                onboardViewModel.setPage2Data(
                    getString(R.string.onboard_tired_2_title),
                    getString(R.string.onboard_tired_2_subTitle),
                    getString(R.string.onboard_tired_2_from),
                    getString(R.string.onboard_tired_2_purpose)
                )
                // 3p Data
                onboardViewModel.setPage3Data(
                    getString(R.string.onboard_tired_review_1_writer),
                    getString(R.string.onboard_tired_review_1_content),
                    getString(R.string.onboard_tired_review_2_writer),
                    getString(R.string.onboard_tired_review_2_content)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges and under the system
        // bars. It is applied again on every start.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onBackPressed() {
        // A count of 1 means only the entry added in onCreate remains. Popping it would leave the
        // containers empty, so the activity finishes instead. For example, after moving forward
        // two pages the count is 3, and two presses pop back before a third press closes the
        // screen.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            // The activity's closing transition uses the same fast fade as the fragment
            // animations.
            overridePendingTransition(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
        } else {
            // popBackStack is asynchronous, so the count only drops once the FragmentManager runs
            // the pending pop.
            supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
