/*
 * Lets the user switch the app between English and Korean. When the view is created, it labels
 * both rows and shows a check mark on the row matching the stored "language" preference, or the
 * device language when none is stored. It then wires the clicks. A language click logs an
 * analytics event with the row's label, saves the code to preferences and applies it as the
 * application locale. It then starts HomeActivity with a "FROM" extra of "Language". mContext is
 * set in onAttach, and prefs and getMyString read it, so neither may be used before the fragment
 * is attached.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSettingLanguageBinding
import java.util.Locale

class SettingLanguageFragment : Fragment() {

    private lateinit var mContext: Context

    private var previousView: View? = null
    private val SCENE: String = "LanguageSetting"

    /**
     * Inflated once on first access in onCreateView and kept for the fragment's life, so if
     * onCreateView runs again on this instance it returns the same root view.
     */
    private val binding: FragmentSettingLanguageBinding by lazy {
        FragmentSettingLanguageBinding.inflate(layoutInflater)
    }

    /**
     * The delegate reads mContext, so its first access must come after onAttach.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceHelper.defaultPrefs(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        return binding.root
    }

    private fun getMyString(id: Int): String
    {
        return mContext.getString(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setView()
    {
        binding.itemEnglish.txtItem.text =getMyString(R.string.settingLanguage_en)
        binding.itemKorean.txtItem.text =getMyString(R.string.settingLanguage_ko)

        Log.d("mainTag","prefs[LANGUAGE, Locale.getDefault().language.toString()] " + PreferenceHelper.get(prefs,"language", Locale.getDefault().language.toString()))
        Log.d("mainTag","Locale.getDefault().language.toString( " + Locale.getDefault().language)
        // Mark the currently selected language, falling back to the system language
        if(PreferenceHelper.get(prefs,"language", Locale.getDefault().language.toString()) == "ko")
        {
            // Only the exact code "ko" selects Korean; any other value, such as "en" or a device
            // language like "ja", falls to the English row below.
            previousView = binding.itemKorean.imgCheck
        }
        else
        {
            previousView = binding.itemEnglish.imgCheck
        }

        if(previousView!=null)
            (previousView as View).makeVisible()
    }

    private fun setClickListener() {
        binding.btnQuit.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.itemKorean.root.setOnClickListener {

            // The action logged is the row's displayed label, so its text follows whichever
            // locale's strings are currently loaded.
            pushEvent(binding.itemKorean.txtItem.text.toString())
            setLanguage("ko")
            refreshActivity()
        }
        binding.itemEnglish.root.setOnClickListener {
            pushEvent(binding.itemEnglish.txtItem.text.toString())
            setLanguage("en")
            refreshActivity()
        }
    }

    /**
     * The preference is written first so that setView's check mark matches the locale applied
     * next. The tag goes to LocaleManager on Android 13 and later, and to AppCompatDelegate on
     * older versions.
     */
    private fun setLanguage(Language: String)
    {
        PreferenceHelper.set(prefs, "language", Language)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            mContext.getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(Locale.forLanguageTag(Language))
        else
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(Language))
    }

    private fun refreshActivity()
    {
        // Starts a fresh HomeActivity so screens are rebuilt under the new locale; the "FROM"
        // extra tells the receiver the launch came from this screen.
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.putExtra("FROM","Language")
        startActivity(intent)
    }

    private fun pushEvent(action: String)
    {
        // Events are sent under the name "LanguageSetting_Button" with the clicked label as
        // "action".
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_Button", ArrayMap<String, Any>().apply { put("action", action) })
    }
}
