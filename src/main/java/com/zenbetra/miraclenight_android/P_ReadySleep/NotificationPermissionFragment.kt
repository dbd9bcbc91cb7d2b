/*
 * Shows one of two notification-permission screens, chosen by the boolean "newPermission" fragment
 * argument, and logs an "AlarmPermission" event when the view is created. When the argument is
 * true, layout A is shown and the POST_NOTIFICATIONS request starts as soon as the view exists. A
 * grant hands control to the host's OnClickListener, while a denial finishes the activity. When
 * the argument is false, layout B shows styled text and a locale-specific image, and its button
 * opens this app's system settings page. The host must call setOnClickListener before a grant
 * result can arrive.
 */
package com.zenbetra.miraclenight_android.P_ReadySleep

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.BuildConfig
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentNotificationPermissionABinding
import com.zenbetra.miraclenight_android.databinding.FragmentNotificationPermissionBBinding

class NotificationPermissionFragment : Fragment() {
    private var mContext: Context? = null
    private var newPermission: Boolean = false
    /**
     * This is lateinit and is set only through setOnClickListener, so a grant that arrives before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickListener
    /**
     * Both bindings are lazy, so only the layout for the chosen branch is ever inflated, because
     * every later access follows the same newPermission test.
     */
    private val bindingA: FragmentNotificationPermissionABinding by lazy {
        FragmentNotificationPermissionABinding.inflate(layoutInflater)
    }
    private val bindingB: FragmentNotificationPermissionBBinding by lazy {
        FragmentNotificationPermissionBBinding.inflate(layoutInflater)
    }
    /**
     * It is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission())
    { isGranted ->
        if (isGranted) {
            onClickListener.toNextFragment()
        } else {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        newPermission = arguments?.getBoolean("newPermission") ?: false

        // A missing argument bundle or key resolves to false, which gives layout B.
        return if (newPermission) {
            pushEvent(true)
            bindingA.root
        } else {
            pushEvent(false)
            bindingB.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setClickListener()
    }

    private fun setView() {
        if (newPermission) {
            // The system dialog opens right after the view is created, and the launcher callback
            // decides the next step.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            val sourceText = getString(R.string.permission_b_content)
            // The text passed to txtContent comes from BasicModule.colorText, using the fixed tint
            // rgb(133, 161, 241).
            val coloredText = BasicModule.colorText(sourceText, Color.rgb(133, 161, 241))
            bindingB.txtContent.text = coloredText

            if (BasicModule.isKorean()) {
                bindingB.imgPermission.setImageResource(R.drawable.img_permission_apply)
            } else {
                bindingB.imgPermission.setImageResource(R.drawable.img_permission_apply_eng)
            }
        }
    }

    private fun setClickListener() {
        if (newPermission) {
            // On layout A, the button leaves the flow by closing the host activity.
            bindingA.btnNext.setOnClickListener {
                requireActivity().finish()
            }
        } else {
            bindingB.btnNext.setOnClickListener {
                val permissionIntent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS"
                ).setData(
                    Uri.parse("package:" + BuildConfig.APPLICATION_ID)
                )
                startActivity(permissionIntent)
                // Finishing right after startActivity means the host activity is not left under
                // the settings screen.
                requireActivity().finish()
            }
        }
    }

    /**
     * The "first" property is true for layout A and false for layout B.
     */
    private fun pushEvent(first: Boolean) {
        val params = ArrayMap<String, Any>()
        params["first"] = first
        AmplitudeModule.pushAmplitudeEvent(
            "AlarmPermission",
            params
        )
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun toNextFragment()
    }
}
