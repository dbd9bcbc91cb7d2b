/*
 * Hosts the user info step. On first creation it puts BasicInfoFragment in the body container and
 * ProgressFragment in the progress container in one transaction, recorded as a single back stack
 * entry. Back presses pop entries until only that first entry remains, then close the activity
 * with a fade.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityUserInfoBinding

class UserInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserInfoBinding
    private val basicInfoFragment by lazy { BasicInfoFragment()}

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("mainTag", "UserInfoActivity onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skipped on recreation because the fragment manager restores its fragments itself;
        // running the transaction again would stack another entry on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_fast,R.anim.fade_out_fast).replace(R.id.fragment_layout, basicInfoFragment).replace(R.id.fragment_progress,ProgressFragment()).addToBackStack(basicInfoFragment::class.java.simpleName).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onBackPressed() {
        // A count of 1 means only the initial entry is left, so the activity finishes instead of
        // popping it and emptying both containers.
        if(supportFragmentManager.backStackEntryCount == 1){
            this.finish()
            overridePendingTransition(R.anim.fade_in_fast,R.anim.fade_out_fast)
            return
        }
        supportFragmentManager.popBackStack()
    }
}
