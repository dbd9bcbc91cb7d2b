/*
 * Shows a two-button satisfaction prompt and hands off to a follow-up fragment once the user
 * answers. An analytics event is sent when the view is built and again on the first button press.
 * That press highlights the chosen button, increments a stored review counter, waits briefly and
 * then replaces this fragment. After that, a satisfaction score is written to the user record. The
 * satisfied field blocks every press after the first and also picks the next fragment.
 */
package com.zenbetra.miraclenight_android.B_Review

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentReviewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewFragment : Fragment() {

    /**
     * Set in onAttach. prefs and setClicked read it, so they must only run while the fragment is
     * attached.
     */
    private lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    private val SCENE = "Review_Modal"
    private val binding: FragmentReviewBinding by lazy {
        FragmentReviewBinding.inflate(layoutInflater)
    }

    /**
     * Null means no answer yet. True or false records which button was pressed first.
     */
    private var satisfied: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setClickListeners() {
        // Reset each time the view is created, so a recreated view accepts one answer again.
        satisfied = null
        with(binding){
            btnSatisfied.setOnClickListener {
                // Ignores any later press on either button, so only one event, counter bump and
                // user update happen.
                if (satisfied != null) return@setOnClickListener
                satisfied = true
                lifecycleScope.launch {
                    pushEvent("yes")
                    setClicked(btnSatisfied)
                    // Runs only after setClicked returns, which is after the 300 ms pause and the
                    // fragment replace. Yes maps to score 5 here and no to 0 below.
                    UserModule.updateUser(ArrayMap<String, Any>().apply { put("satisfaction", 5) })
                }
            }
            btnUnsatisfied.setOnClickListener {
                if (satisfied != null) return@setOnClickListener
                satisfied = false
                lifecycleScope.launch {
                    pushEvent("no")
                    setClicked(btnUnsatisfied)
                    UserModule.updateUser(ArrayMap<String, Any>().apply { put("satisfaction", 0) })
                }
            }
        }
    }

    /**
     * Lazy, so mContext is already set by onAttach when it is first read.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceHelper.defaultPrefs(mContext)
    }

    private suspend fun setClicked(view: TextView) {
        with(view) {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.main_blue))
            setTextColor(ContextCompat.getColor(mContext, R.color.white))

            // SP 통계는 해도되고 안해도 되지만.. 내부에서 볼 수 있으니 해도 상관 없을 듯
            PreferenceHelper.set(prefs, "review", (PreferenceHelper.get(prefs, "review", 0) as Int) + 1)
            Log.d("mainTag", "prefs[REVIEW] ${PreferenceHelper.get(prefs, "review", 0)}")
            // Keeps the highlighted button visible for 300 ms before the fragment is swapped.
            delay(300)
        }
        getToNextFragment()
    }

    private fun getToNextFragment() {
        Log.d("mainTag", "getToNextFragment" )
        // Any value other than true, null included, leads to ReviewBadFragment.
        val nextFragment = if (satisfied == true) {
            ReviewGoodFragment()
        } else {
            ReviewBadFragment()
        }
        // The same fade pair is given for the enter, exit, pop-enter and pop-exit animations.
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.fade_in_fast, R.anim.fade_out_fast,
            R.anim.fade_in_fast, R.anim.fade_out_fast
        ).replace(R.id.fragment_home_middle, nextFragment).commit()
        Log.d("mainTag", "nextFragment ${nextFragment}")
    }

    private fun pushEvent(action: String) {
        // Sends the event name "Review_Modal_Button" with action "yes" or "no".
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String, Any>().apply { put("action", action) })
    }
}
