/*
 * Offers a choice between a guided meditation and going straight to sleep, then swaps the sleep
 * container to the matching screen. Each card's click starts creating sleep data, highlights the
 * card, stores the choice in `selected`, and calls getToNextPage, which branches on that field.
 * The sleep branch posts a notification that reopens the hosting activity, arms the service
 * countdown and starts sleep before showing SleepFragment. Both branches share one replace
 * transaction and a one-time guide dialog gated by a preference flag, while the quit button
 * returns to VolumeFragment.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.C_Meditation.ui.MeditationFragment
import com.zenbetra.miraclenight_android.C_ReadySleep.C_Volume.VolumeFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Notification.NotificationModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSelectSleepGuideBinding
import kotlinx.coroutines.launch

class SelectSleepGuideFragment : Fragment() {

    /**
     * The view model's current value is read once, on first access, and cached. If it is null
     * then, it stays null for this fragment's lifetime, and every `?.` call below is skipped.
     */
    private val sleepService: SleepService? by lazy { sleepViewModel.sleepService.value }
    /**
     * Only getToNextPage reads this, and each click handler sets it just before calling that
     * method.
     */
    private var selected: String = GUIDE
    private val SCENE = "SleepMode"


    private lateinit var binding: FragmentSelectSleepGuideBinding
    /**
     * Assigned in onAttach. Both prefs and setClicked depend on it, so they must not run before
     * attach.
     */
    private lateinit var mContext: Context

    private val sleepViewModel: SleepViewModel by lazy {
        // Scoping to the activity gives every fragment in the same activity the same
        // SleepViewModel instance.
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(SleepViewModel::class.java)
    }
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }

    override fun onResume() {
        super.onResume()
        SleepActivity.setCurrentFragment("SelectSleepGuideFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on every resume.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectSleepGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnQuit.setOnClickListener {
            getToPreviousPage()
        }

        binding.layoutGuide.setOnClickListener{
            // This coroutine is not awaited, so navigation below runs without waiting for the
            // sleep data. Here "uid" has no default, "default_asmr" defaults to empty and
            // "audible_default" defaults to true.
            lifecycleScope.launch {
                sleepViewModel.createSleepData(PreferenceHelper.get<String>(prefs, "uid"), PreferenceHelper.get(prefs, "default_asmr", ""), PreferenceHelper.get(prefs, "audible_default", true))            }
            setClicked(binding.layoutGuide, binding.txtTitleGuide, binding.txtContentGuide, binding.imgGuide)
            selected = GUIDE
            getToNextPage()
        }

        binding.layoutSleep.setOnClickListener{
            lifecycleScope.launch {
                sleepViewModel.createSleepData(PreferenceHelper.get<String>(prefs, "uid"), PreferenceHelper.get(prefs, "default_asmr", ""), PreferenceHelper.get(prefs, "audible_default", true))
            }
            setClicked(binding.layoutSleep, binding.txtTitleSleep, binding.txtContentSleep, binding.imgSleep)
            selected = SLEEP
            getToNextPage()
        }
    }


    /**
     * The sleep branch runs its steps in order: notification, then countdown, then startSleep, and
     * only then navigation.
     */
    private fun getToNextPage() = lifecycleScope.launch {
        var nextFragment: Fragment
        if (selected == GUIDE) {
            // Both branches send the same explanatory text and differ only in the action value.
            pushEvent(GUIDE, getString(R.string.select_guide_explain))
            nextFragment = MeditationFragment()
        } else {
            pushEvent(SLEEP, getString(R.string.select_guide_explain))
            NotificationModule.init(sleepService)

            // SINGLE_TOP makes a tap on the notification reuse an activity instance already on top
            // instead of stacking a new one.
            val notificationIntent = Intent(mContext, requireActivity().javaClass).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // This uses request code 0 and an immutable PendingIntent that targets the hosting
            // activity's class.
            val intent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

            NotificationModule.createNotification(
                pendingIntent = intent,
                title = getString(R.string.Notification_sleeping_title),
                content = getString(R.string.Notification_sleeping_content)
            )

            // falls back to 16200 seconds when no wake time is set
            sleepService?.setCountDown(sleepViewModel.vWakeTimeSeconds ?: 16200L)

            // The countdown is set before sleep starts, so the service already has its duration
            // when sleep begins.
            sleepService?.startSleep()

            nextFragment = SleepFragment()
        }
        getToNextPage(nextFragment)
    }


    private fun getToNextPage(nextFragment: Fragment) {
        // The new fragment receives this fragment's own tag. commitAllowingStateLoss lets the swap
        // happen even after state is saved, at the risk of it being dropped on restore.
        parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_sleep_full, nextFragment, tag).commitAllowingStateLoss()


        val SLEEP_GUIDE = "volume_guide"
        // On the first visit the flag is false, so it is set to true and the dialog is shown.
        // Every later call skips the dialog.
        if (!PreferenceHelper.get(prefs, SLEEP_GUIDE, false)) {
            PreferenceHelper.set(prefs, SLEEP_GUIDE, true)
            SleepGuideDialogFragment().show(parentFragmentManager, tag)
        }
    }

    private fun getToPreviousPage() {
        parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast, R.anim.fade_in_fast, R.anim.fade_out_fast)
            .replace(R.id.fragment_sleep_full, VolumeFragment(), "VolumeFragment").commitAllowingStateLoss()
    }

    private fun setClicked(btn: ConstraintLayout, title: TextView, content: TextView, image: ImageView) {
        // Only the clicked card is restyled, and nothing resets the other card, because navigation
        // replaces this fragment right away.
        btn.background = mContext.getDrawable(R.drawable.background_meditation_clicked_blue)
        image.setColorFilter(ContextCompat.getColor(mContext, R.color.select_sleep_select))
        title.setTextColor(ContextCompat.getColor(mContext, R.color.clicked_title))
        content.setTextColor(ContextCompat.getColor(mContext, R.color.clicked_content))
    }

    /**
     * Choosing sleep, for example, sends "SleepMode_Button" with action "Sleep", scene "SleepMode"
     * and the explanatory string as text.
     */
    private fun pushEvent(action: String, explain: String) = AmplitudeModule.pushAmplitudeEvent(
        "SleepMode_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("scene", SCENE)
            put("text", explain)
        }
    )

    companion object {
        // These strings serve both as the stored selection and as the analytics action value.
        const val GUIDE: String = "Guide"
        const val SLEEP: String = "Sleep"

    }
}
