/*
 * Base for activities: each time one starts, its window may draw past the screen-edge system areas
 * and the navigation bar is painted black.
 */
package com.zenbetra.miraclenight_android

import android.graphics.Color
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        // Set in onStart, so these settings are applied again every time the activity becomes
        // visible.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        
        // 네비게이션 바 색상 변경
        window.navigationBarColor = Color.BLACK

    }

}
