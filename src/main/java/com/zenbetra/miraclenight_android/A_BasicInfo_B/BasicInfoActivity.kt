/*
 * Hosts the onboarding basic-info flow, choosing the first screen from the stored "onboard_flow"
 * preference and letting fragments show or hide the progress area through public methods. Back
 * presses are routed by the view model's current screen name: blocked on Intro, a press-twice exit
 * on Onboard or an empty back stack, and otherwise a step back in both the view model and the
 * fragment stack.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zenbetra.miraclenight_android.B_Archive.fadeOut
import com.zenbetra.miraclenight_android.B_Archive.makeInVisible
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityBasicInfoBinding

class BasicInfoActivity : AppCompatActivity() {
    private val binding by lazy {ActivityBasicInfoBinding.inflate(layoutInflater)}
    private val prefs by lazy { PreferenceHelper.defaultPrefs(this) }
    /**
     * Scoped to this activity, so the same instance survives configuration changes and keeps the
     * current screen.
     */
    private val basicInfoViewModel by lazy { ViewModelProvider(this).get(BasicInfoViewModel::class.java)}
    companion object {
        const val PURPOSE_WAKEUP_MORNING = "hard_to_wake_up"
        const val PURPOSE_WAKEUP_SLEEP = "wake_up_often"
        const val PURPOSE_SHORTAGE = "short_sleep"
        const val PURPOSE_FALL = "enter_sleep"
        const val PURPOSE_GROGGINESS = "tired_all_day"
    }
    private var mBackWait : Long= 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("mainTag", "UserInfoActivity onCreate")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        startFragment()
    }
    private fun startFragment(){
        // A missing key falls back to "new_C", so that case also takes the intro path, with the
        // progress area faded out over 300 ms.
        if(PreferenceHelper.get(prefs,"onboard_flow","new_C") ==  "new_C"){

            makeProgressGone(300)
            // Committed without addToBackStack, so the first screen adds no back stack entry and
            // onBackPressed sees a count of 0 there.
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_fast,R.anim.fade_out_fast).replace(R.id.layout_basicinfo_body, IntroFragment()).commit()
        }
        else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.layout_basicinfo_progress, BasicinfoProgressFragment())
                .replace(R.id.layout_basicinfo_body, BasicInfoNameFragment())
                .commit()
        }
    }


    override fun onStart() {
        super.onStart()
    }

    fun makeProgressInvisible(){
        val v = binding.layoutBasicinfoProgress
        // Returning early when already hidden avoids starting another fade on a view that is not
        // showing.
        if(v.visibility == View.INVISIBLE) return
        fadeOut(v,duration = 500) { makeInVisible(v) }
    }
    fun makeProgressGone(duration: Long = 0) {
        val v = binding.layoutBasicinfoProgress
        if(v.visibility == View.GONE) return
        fadeOut(v,duration)
    }
    fun makeProgressVisible(){
        val v = binding.layoutBasicinfoProgress
        if(v.visibility == View.VISIBLE) return
        // Resets any partial transparency so the view appears fully opaque when made visible.
        v.alpha = 1f
        makeVisible(v)
    }
    override fun onBackPressed() {
        var backStackCount = supportFragmentManager.backStackEntryCount

        if(basicInfoViewModel.getCurrentScreen() == "Intro"){
            Toast.makeText(this,getString(R.string.toast_cant_go_back),Toast.LENGTH_SHORT).show()
        }
        else if(backStackCount ==0 || basicInfoViewModel.getCurrentScreen() == "Onboard") {
            // First press at time t stores t and shows the hint; a second press 1500 ms later is
            // under 2000 and closes every activity in the task, while one 2500 ms later only
            // re-arms the timer and shows the hint again.
            if (System.currentTimeMillis() - mBackWait >= 2000) {    //// 뒤로가기
                mBackWait = System.currentTimeMillis()
                Toast.makeText(this, getString(R.string.toast_one_click_exit), Toast.LENGTH_SHORT).show()
            } else {
                ActivityCompat.finishAffinity(this)
            }
        }

        else{
            // The view model steps back before the pop so its page state matches the fragment that
            // the pop brings back.
            basicInfoViewModel.toPreviousPage()
            supportFragmentManager.popBackStack()
        }

    }
}
