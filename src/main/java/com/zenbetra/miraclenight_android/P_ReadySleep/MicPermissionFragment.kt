/*
 * Microphone permission step: once its view exists, it immediately asks for RECORD_AUDIO, and a
 * grant calls the host's OnClickListener.toNextFragment. Its button finishes the host activity if
 * the permission is already held; otherwise it opens this app's system settings page before
 * finishing. The host must call setOnClickListener before the permission result arrives, because
 * the listener is lateinit. Creation also logs the VolumeSettingDisabled scene to Amplitude.
 */
package com.zenbetra.miraclenight_android.P_ReadySleep

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.databinding.FragmentMicPermissionBinding

class MicPermissionFragment : Fragment() {
    private lateinit var mContext : Context

    companion object {
        const val HOME = "Home"
        const val NOTIFICATIONPERMISSION = "NotificationPermission"
    }

    private val recordAudioPermission = Manifest.permission.RECORD_AUDIO

    // 녹음 권한 여부 결과 리스너
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                onClickListener.toNextFragment()
            } else {

            }
        }

    // 다음 화면 이동에 대한 리스너 생성
    interface OnClickListener {
        fun toNextFragment()
    }

    private lateinit var onClickListener: OnClickListener

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Lazy, so the binding is inflated once, on first use in onCreateView, and the same root is
     * returned if onCreateView runs again.
     */
    private val binding : FragmentMicPermissionBinding by lazy {
        FragmentMicPermissionBinding.inflate(layoutInflater)
    }

    private val SCENE : String = "VolumeSettingDisabled"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the permission check in the button listener.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AmplitudeModule.pushAmplitudeEvent(SCENE)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        // The request is launched on every view creation. If RECORD_AUDIO is already held, the
        // contract reports a grant without showing a dialog, so the fragment moves straight to the
        // next step.
        setView()
    }

    private fun setView() {
        requestPermissionLauncher.launch(recordAudioPermission)
    }

    private fun setClickListeners() {
        binding.micPermissionBtn.setOnClickListener {
            // With the permission held, the host activity simply closes; otherwise the user is
            // sent to the settings page to grant it.
            if (mContext.checkSelfPermission(recordAudioPermission) == PackageManager.PERMISSION_GRANTED) {
                requireActivity().finish()
            } else {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.zenbetra.miraclenight_android")
                )
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }
}
