/*
 * Hosts the challenge screen and decides, from the stored challenge data, whether it shows the
 * challenge page or the finish page. onCreate starts the decision only when the container is
 * empty. getToPageBySuccess fetches the challenge in a lifecycle coroutine and compares the night
 * of the newest sleep time with tonight. It then commits the chosen fragment once the activity is
 * started. That fragment goes on the back stack, and onBackPressed relies on this to tell when to
 * close the activity.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.zenbetra.miraclenight_android.B_Event.data.Challenge_7
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityChallengeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.Calendar

class ChallengeActivity : AppCompatActivity() {

    private val binding by lazy { ActivityChallengeBinding.inflate(layoutInflater) }
    private var successDay: Long = 0

    override fun onStart() {
        super.onStart()

        // Applied on every start, this lets the window lay out past the screen and system bar
        // bounds.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onBackPressed() {
        // The first fragment is itself on the back stack, so a count of 1 means popping would
        // leave an empty container; the activity finishes with a fade instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish() // activity 종료
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After recreation the fragment manager has already restored the fragment in this
        // container, so skipping avoids stacking a second page.
        if (supportFragmentManager.findFragmentById(R.id.fragment_challenge) == null) {
            getToPageBySuccess()
        }
    }

    // Shows the challenge page while the challenge is still running and no more than a day was missed,
    // otherwise the finish page.
    private fun getToPageBySuccess(): Job = lifecycleScope.launch {
        val challenge: Challenge_7? = FirebaseModule.getChallenge7()
        // maxByOrNull gives null for a missing challenge or an empty sleepTime list, which leaves
        // challengeEndTime null below.
        val challengeEndTimeCandidates = challenge?.sleepTime?.maxByOrNull { it.time }
        val challengeEndTime: LocalDate? = challengeEndTimeCandidates?.let { BasicModule.dateToNight(it) }
        val today: LocalDate = BasicModule.dateToNight(Calendar.getInstance().time)

        // With no sleep record the challenge page is shown as long as checkChallengeDate passes.
        // Otherwise, a daysBetween result of 1 keeps the challenge page and a result of 2 switches
        // to the finish page.
        val fragment = if(FirebaseModule.checkChallengeDate() &&
            (challengeEndTime == null || BasicModule.daysBetween(challengeEndTime, today) <= 1)) {
            Challenge7Fragment().also {
                val bundle = Bundle().apply {
                    // The challenge may be null here, since the null check above only covers
                    // challengeEndTime.
                    putParcelable("challenge7", challenge)
                }
                Log.d("mainTag", "ChallengeActivity successDay ${challenge?.successDay}")
                it.arguments = bundle
            }
        } else {
            ChallengeFinishFragment()
        }

        // This suspends until the lifecycle is at least STARTED, so the transaction is not
        // committed while the activity is stopped and its state already saved.
        whenStarted {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_challenge, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }
}
