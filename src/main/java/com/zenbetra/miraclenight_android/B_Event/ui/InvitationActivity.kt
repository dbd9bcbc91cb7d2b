/*
 * Hosts InvitationFragment in a single container, adding it to the back stack only on first
 * creation. On each start the window is set to lay out beyond screen bounds with a black
 * navigation bar. Back presses finish the activity with a fade when only that first entry remains,
 * and otherwise pop the stack.
 */
package com.zenbetra.miraclenight_android.B_Event.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityInvitationBinding

class InvitationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInvitationBinding

    /**
     * Lazy, so one fragment instance is created per activity instance, only when first used.
     */
    private val invitationFragment by lazy {
        InvitationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a duplicate on the stack.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.fragment_layout, invitationFragment)
                .addToBackStack(invitationFragment.javaClass.simpleName)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window = window

        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // 내비게이션바 색상
        window.navigationBarColor = Color.BLACK
    }

    override fun onBackPressed() {
        // A count of 1 means only the invitation page is left, so the activity closes instead of
        // showing an empty container.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish() // activity 종료
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
