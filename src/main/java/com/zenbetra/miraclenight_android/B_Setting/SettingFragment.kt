/*
 * Builds the settings screen: it reads the stored alarm, vibration, default-sound and language
 * preferences to fill labels and switches, and logs them as one analytics event when the view is
 * created. Toggles write straight back to the preferences. Row taps log an event, then open a
 * sub-page in fragment_home_middle, open a web URI, or show the logout dialog. onAttach must run
 * before anything reads prefs or strings, because both go through mContext.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.A_Login.LoginActivity
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_MyPage.AccountDeleteFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.P_Dialog.TwoButtonDialog
import com.zenbetra.miraclenight_android.databinding.FragmentSettingBinding

import java.util.Locale

class SettingFragment: Fragment() {
    /**
     * Assigned in onAttach; prefs and getMyString read it, so neither may be used before the
     * fragment is attached.
     */
    private lateinit var mContext: Context
    private val SCENE = "MyPageSetting"

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView call
     * returns the same root view.
     */
    private val binding by lazy { FragmentSettingBinding.inflate(layoutInflater) }
    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * Lazy, so repeated taps on the volume row reuse one SettingVolume1Fragment instance, as with
     * alarmListFragment; the language and account-delete pages get a new instance on each tap.
     */
    private val settingVolume1Fragment by lazy { SettingVolume1Fragment() }
    private val alarmListFragment by lazy { AlarmListFragment() }

    private fun getMyString(resId: Int, vararg formatArgs: Any?): String {
        return mContext.getString(resId, *formatArgs)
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
    ): View? {
        // Reads each preference with the same defaults that setView and setSwitch use: alarm and
        // vibration on, sound "alarm_01", and language from the device locale.
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any?>().apply {
            put("isSet", PreferenceHelper.get(prefs, "alarm", true))
            put("isVibration", PreferenceHelper.get(prefs, "alarm_vibration", true))
            // Logs the display title that AlarmManager returns for the stored sound key, not the
            // key itself.
            put("defaultSound", AlarmManager.alarmToTitle(PreferenceHelper.get(prefs, "alarm_default", "alarm_01"), mContext))
            put("defaultLanguage", PreferenceHelper.get(prefs, "language", Locale.getDefault().language.toString()))
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setSwitch runs before setClickListener, so setting the initial checked states fires no
        // listener, writes nothing back to prefs and logs no button events.
        setView()
        setSwitch()
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setView() {
        binding.txtAlarmDefault.text = AlarmManager.alarmToTitle(PreferenceHelper.get(prefs, "alarm_default", "alarm_01"), mContext)
        // Only the stored code "ko" shows the Korean label; any other code, including a locale
        // fallback such as "ja", shows English.
        binding.txtLanguage.text = if (PreferenceHelper.get(prefs, "language", Locale.getDefault().language.toString()) == "ko") "한국어" else "English"
    }

    private fun setSwitch() {
        // Each branch first applies the matching dimming through isAlarmSet, then yields the same
        // boolean as the checked state.
        binding.btnAlarm.isChecked = if (PreferenceHelper.get(prefs, "alarm", true)) {
            isAlarmSet(true)
            true
        } else {
            isAlarmSet(false)
            false
        }

        binding.btnVibration.isChecked = PreferenceHelper.get(prefs, "alarm_vibration", true)
    }

    private fun setClickListener() {
        binding.apply {
            btnQuit.setOnClickListener {
                // Pops the parent manager's back stack, returning to the entry that was shown
                // before this screen.
                parentFragmentManager.popBackStack()
            }

            // Persists the new state, logs it, then enables or dims the dependent rows, so the UI
            // always matches the stored value.
            btnAlarm.setOnCheckedChangeListener { _, isChecked ->
                PreferenceHelper.set(prefs, "alarm", isChecked)
                // The action is the row's visible label, so the logged value follows the current
                // UI language.
                pushEvent(txtAlarm.text.toString(), isChecked)
                isAlarmSet(isChecked)
            }

            btnVibration.setOnCheckedChangeListener { _, isChecked ->
                PreferenceHelper.set(prefs, "alarm_vibration", isChecked)
                pushEvent(txtVibration.text.toString(), isChecked)
            }

            layoutAlarmList.setOnClickListener {
                pushEvent(txtAlarmList.text.toString())
                getToNextPage(alarmListFragment)
            }

            layoutCustomVolume.setOnClickListener {
                pushEvent(txtCustomVolume.text.toString())
                getToNextPage(settingVolume1Fragment)
            }

            layoutSettingLanguage.setOnClickListener {
                pushEvent(txtSettingLanguage.text.toString())
                getToNextPage(SettingLanguageFragment())
            }

            layoutTerms.setOnClickListener {
                pushEvent(txtTerms.text.toString())
                openUri(getMyString(R.string.uri_term_of_use))
            }

            layoutPrivacy.setOnClickListener {
                pushEvent(txtPrivacy.text.toString())
                openUri(getMyString(R.string.uri_privacy_policy))
            }

            txtLogout.setOnClickListener {
                pushEvent(txtLogout.text.toString())
                showDialog()
            }

            txtDeleteAccount.setOnClickListener {
                pushEvent(txtDeleteAccount.text.toString())
                getToNextPage(AccountDeleteFragment())
            }
        }
    }

    /**
     * Off dims the vibration and alarm-list rows to 0.2 alpha and disables the vibration switch,
     * the alarm-list row and layoutList.
     */
    private fun isAlarmSet(isSet: Boolean) {
        if (isSet) {
            binding.layoutVibration.alpha = 1.0f
            binding.layoutAlarmList.alpha = 1.0f
            binding.layoutAlarmList.isEnabled = true
            binding.btnVibration.isEnabled = true
            binding.layoutList.isEnabled = true
        } else {
            binding.layoutVibration.alpha = 0.2f
            binding.layoutAlarmList.alpha = 0.2f
            binding.layoutAlarmList.isEnabled = false
            binding.btnVibration.isEnabled = false
            binding.layoutList.isEnabled = false
        }
    }

    private fun showDialog() {
        val title = getMyString(R.string.logout_popup_title)
        val description = getMyString(R.string.logout_popup_content)
        val dialog = TwoButtonDialog(mContext, title, description).apply {
            setOnDialogClickListener(object: TwoButtonDialog.OnClickListener {
                override fun onCallback(yes_no: Boolean) {
                    // Only a positive answer acts; a negative one changes nothing. The host
                    // activity is finished after LoginActivity starts, so Back cannot return to
                    // the logged-out screens.
                    if (yes_no) {
                        UserModule.userLogout()
                        startActivity(Intent(mContext, LoginActivity::class.java))
                        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
                        requireActivity().finish()
                    }
                }
            })
        }
        dialog.show()
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun openUri(uri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    /**
     * Fades on enter, exit and both pop directions, and records the step under the name SCENE so
     * Back returns here. commitAllowingStateLoss still commits after the activity state was saved,
     * but then the step can be lost on restore.
     */
    private fun getToNextPage(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_home_middle, fragment)
            .addToBackStack(SCENE)
            .commitAllowingStateLoss()
    }

    /**
     * Every button logs under "MyPageSetting_Button"; isSet carries the switch state for toggles
     * and stays null for plain row taps.
     */
    private fun pushEvent(action: String, isSet: Boolean? = null) {
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String, Any?>().apply {
            put("action", action)
            put("isSet", isSet)
        })
    }
}
