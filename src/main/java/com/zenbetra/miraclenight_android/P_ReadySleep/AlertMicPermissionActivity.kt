/*
 * Full-screen activity that logs the VolumeSettingDisabled scene to Amplitude when created. Its
 * button opens this app's page in system settings and then closes the activity. Back also closes
 * it, with a fast fade.
 */
package com.zenbetra.miraclenight_android.P_ReadySleep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityMicPermissionBinding

class AlertMicPermissionActivity : AppCompatActivity() {
    private lateinit var binding : ActivityMicPermissionBinding
    private val SCENE : String = "VolumeSettingDisabled"

    override fun onStart() {
        super.onStart()
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, under the system
        // bars.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMicPermissionBinding.inflate(layoutInflater)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        setContentView(binding.root)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.micPermissionBtn.setOnClickListener {
            val intent : Intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.zenbetra.miraclenight_android")
            )
            intent.apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // Assigning flags replaces any earlier flags; NEW_TASK starts the settings screen
                // in its own task.
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK)

            }
            startActivity(intent)
            // Finishing here means that returning from settings does not show this screen again.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }
}
