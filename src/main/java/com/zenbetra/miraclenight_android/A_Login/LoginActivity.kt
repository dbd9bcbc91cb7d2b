/*
 * Hosts the login flow in one container: on a fresh start it places a LoginFragment there as the
 * first back-stack entry, and back presses pop entries until only that one remains, at which point
 * the activity finishes with a fade.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {

    private val binding : ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_login_full, LoginFragment())
                .addToBackStack(LoginFragment()::class.java.simpleName)
                .commit()
        }
    }


    override fun onStart() {
        super.onStart()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }


    override fun onBackPressed() {

        // One entry means only the initial LoginFragment is left.
        if(supportFragmentManager.backStackEntryCount == 1) {
            finish()
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        } else {
            supportFragmentManager.popBackStack()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
