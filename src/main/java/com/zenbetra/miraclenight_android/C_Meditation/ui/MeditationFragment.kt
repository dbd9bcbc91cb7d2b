/*
 * Runs the guided meditation step of the sleep flow. It picks a meditation, either from the sleep
 * status held by the shared SleepViewModel or at random. It loads that meditation's localized
 * audio into the SleepService main player, shows its description over a looping background video,
 * and posts a notification. mContext must be set in onAttach before the lazy helpers are touched,
 * and onCreate must fill comment and meditationId before onViewCreated uses them. The pause button
 * opens the pause fragment, skip moves to the sleep fragment, and reload picks a random
 * meditation. When the main player finishes, mCallback also moves to the sleep fragment.
 */
package com.zenbetra.miraclenight_android.C_Meditation.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import com.zenbetra.miraclenight_android.C_Sleep.PauseSleepFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepActivity
import com.zenbetra.miraclenight_android.C_Sleep.SleepFragment
import com.zenbetra.miraclenight_android.C_Sleep.SleepService
import com.zenbetra.miraclenight_android.C_Sleep.SleepViewModel
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.M_Notification.NotificationModule
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentSleepGuideBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeditationFragment : Fragment() {
    /**
     * Used both as the Amplitude event name sent in onCreate and as the "scene" property of button
     * events.
     */
    private val SCENE = "SleepGuide"

    private lateinit var binding: FragmentSleepGuideBinding
    private lateinit var mContext: Context
    private var simpleVideoView: VideoView? = null

    private val internalMeditations: MutableList<Meditation> = mutableListOf()
    private var meditation: Meditation? = null
    /**
     * A null value makes setMeditation pick a random meditation; changeMeditation resets it to
     * null for that reason.
     */
    private var meditationId: String? = null
    private var comment: String? = null

    /**
     * Lazy so that mContext, assigned in onAttach, is available on first use.
     */
    private val prefs by lazy { PreferenceHelper.defaultPrefs(mContext) }
    private val dialog: LoadingDialog by lazy { LoadingDialog(mContext) }
    /**
     * Read once on first access, so later changes to the sleepService LiveData are not seen by
     * this fragment.
     */
    private val sleepService: SleepService? by lazy { sleepViewModel.sleepService.value }

    // ViewModels
    private val sleepViewModel: SleepViewModel by lazy {
        ViewModelProvider(requireActivity())[SleepViewModel::class.java]
    }
    /**
     * Scoped to this fragment; the factory supplies the repository from AppApplication.
     */
    private val meditationViewModel: MeditationViewModel by lazy {
        ViewModelProvider(
            this, MeditationViewModelFactory(AppApplication.INSTANCE.meditationRepositoryImpl)
        )[MeditationViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Tells SleepActivity which fragment is on screen each time this one resumes.
        SleepActivity.setCurrentFragment("MeditationFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("mainTag", "MeditationFragment onCreate")
        super.onCreate(savedInstanceState)
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        // Lets completion of the main player route to getToSleepPage; the callback is removed
        // again in onDestroyView.
        sleepService?.registerMediaPlayerCallback(mCallback)
        getDefaultSetting()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("mainTag", "meditationViewModel $meditationViewModel")

        binding = FragmentSleepGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        binding.txtComment.text = comment
        startMeditation()
        createNotification()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sleepService?.unregisterMediaPlayerCallback(mCallback)
    }

    private fun getDefaultSetting() {
        sleepViewModel.vSleepStatusMeditation.apply {
            // Picks one localized comment at random; a null status leaves comment and meditationId
            // null, while an empty list makes random() throw NoSuchElementException.
            comment = when (BasicModule.isKorean()) {
                true -> this?.comment_ko?.random()
                else -> this?.comment_en?.random()
            }
            meditationId = this?.audioId?.random()
        }
    }

    private fun startMeditation() = lifecycleScope.launch(Dispatchers.Main) {
        // When a main player already exists, loading is skipped and only playPlayer runs, so the
        // loaded track resumes instead of being chosen again.
        if (!MediaPlayerWrapper.isMainPlayerExists()) {
            // The dialog covers the suspending lookup and audio setup.
            dialog.show()
            meditation = setMeditation()
            setView(meditation)
            dialog.dismiss()
            playVideo()
            // Stores the chosen audioId in the sleep record under "meditation".
            sleepViewModel.updateSleep(
                hashMapOf(
                    "meditation" to meditation?.audioId
                )
            )
        }
        sleepService?.playPlayer()
    }

    private suspend fun setMeditation(): Meditation? {
        // The non-null assertion follows the null check in the same expression.
        meditation = if (meditationId == null) getRandomMeditation()
        else meditationViewModel.getMeditation(meditationId!!)
        // The file name combines the audioId with the language suffix; for example "med_03" in
        // Korean becomes "med_03_ko.m4a", and a null meditation falls back to "med_01".
        val source = meditation?.audioId ?: "med_01"
        val lang = if (BasicModule.isKorean()) "_ko" else "_en"
        FirebaseModule.getStorageFile(
            mContext, "Meditation(language)", "${source}${lang}.m4a"
        )
        sleepService?.setMainPlayer("${source}${lang}.m4a", false)
        // Volume comes from preferences, defaulting to 0.8 when the user never set it.
        sleepService?.setMainPlayerVolume(PreferenceHelper.get(prefs, "volume_meditation", 0.8f))
        return meditation
    }

    private fun setView(meditation: Meditation?) {
        Log.d("mainTag", "setView $meditation")
        when (BasicModule.isKorean()) {
            true -> binding.txtDescription.text = meditation?.description_ko
            else -> binding.txtDescription.text = meditation?.description_en
        }
    }

    private fun playVideo() {
        simpleVideoView = binding.videoBackground
        // Builds an android.resource URI that points at the raw video bundled in the app package.
        val path = "android.resource://" + mContext.packageName + "/" + R.raw.sleeping_3rd_loop
        val uri = Uri.parse(path)
        simpleVideoView!!.setVideoURI(uri)
        simpleVideoView!!.requestFocus()
        simpleVideoView!!.setMediaController(null)
        // Restarting on completion makes the background video loop.
        simpleVideoView!!.setOnCompletionListener { mediaPlayer -> mediaPlayer.start() }
        simpleVideoView!!.start()
        simpleVideoView!!.setOnErrorListener { _, _, _ ->
            Toast.makeText(mContext, "An Error Occurred While Playing Video !!!", Toast.LENGTH_LONG)
                .show()
            // Returning false reports the error as unhandled, so VideoView's own error handling
            // still runs after the toast.
            false
        }
    }

    private suspend fun getAllMeditation() {
        meditationViewModel.fetchAllMeditations()
        // The observer adds each meditation only if an equal one is not already in the list, so
        // repeated emissions do not duplicate entries.
        meditationViewModel.allMeditation.observe(viewLifecycleOwner) { meditations ->
            Log.d("mainTag", "meditations $meditations")
            meditations.forEach {
                if (!internalMeditations.contains(it)) {
                    internalMeditations.add(it)
                }
            }
        }
    }

    private suspend fun getRandomMeditation(): Meditation? {
        return withContext(Dispatchers.IO) {
            try {
                val meditations = meditationViewModel.fetchAllMeditations()
                // Uses a random index from 0 until size; with 5 meditations the index is 0 to 4.
                // An empty list makes nextInt throw, and that falls through to the default below.
                return@withContext meditations[java.util.Random(System.currentTimeMillis()).nextInt(meditations.size)]
            } catch (e: Exception) {
                // falls back to the default meditation below
            }
            // Any exception above ends here, and the "med_01" meditation is loaded instead, still
            // on the IO dispatcher.
            meditationViewModel.getMeditation("med_01")
        }
    }

    /**
     * Does nothing when no service is available; otherwise the notification module is bound to the
     * service.
     */
    private fun createNotification() = sleepService?.let { service ->
        NotificationModule.init(service)
        val notificationIntent = Intent(mContext, requireActivity().javaClass)

        // SINGLE_TOP reuses the hosting activity if it is already on top instead of stacking a new
        // copy.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentIntent = PendingIntent.getActivity(
            mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        NotificationModule.createNotification(
            contentIntent, getString(R.string.Notification_meditation_title),
            getString(R.string.Notification_meditation_content)
        )
    }

    private fun changeMeditation() = lifecycleScope.launch {
        // Releasing the player makes isMainPlayerExists false so startMeditation reloads, and the
        // null id forces a random choice.
        sleepService?.releaseMainPlayer()
        meditationId = null
        startMeditation()
    }

    private fun setClickListeners() {
        binding.btnPause.setOnClickListener {
            sleepService?.pausePlayer()
            pushEvent("pause")
            getToPausePage()
        }

        binding.btnSkip.setOnClickListener {
            pushEvent("skip")
            getToSleepPage()
        }

        binding.btnReload.setOnClickListener {
            pushEvent("reload")
            changeMeditation()
        }
    }

    private fun getToSleepPage() = lifecycleScope.launch {
        sleepService?.releaseMainPlayer()

        // Removes the meditation notification before the sleeping one is posted.
        NotificationModule.stopNotification()
        // requireActivity throws when the fragment is no longer attached, for example when the
        // completion callback fires late; that case is reported to Amplitude instead of crashing.
        try {
            val notificationIntent = Intent(mContext, requireActivity().javaClass)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            val contentIntent = PendingIntent.getActivity(
                mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE
            )
            NotificationModule.createNotification(
                contentIntent,
                getString(R.string.Notification_sleeping_title),
                getString(R.string.Notification_sleeping_content)
            )
        } catch (e: java.lang.Exception) {
            AmplitudeModule.pushErrorEvent(
                "Not_Attached_Activity_Error",
                "In MeditationFragment, can't call notification"
            )
        }

        // Falls back to 16200 seconds (4.5 hours) when no wake time is set in the view model.
        sleepService?.setCountDown(sleepViewModel.vWakeTimeSeconds ?: 16200L)
        sleepService?.startSleep()
        // commitAllowingStateLoss lets the switch to SleepFragment proceed even after the activity
        // state has been saved.
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast, R.anim.fade_out_fast,
                R.anim.fade_in_fast, R.anim.fade_out_fast
            )
            .replace(R.id.fragment_sleep_full, SleepFragment(), "SleepFragment")
            .commitAllowingStateLoss()
    }

    /**
     * The page argument "SleepGuide" tells the pause fragment where it was opened from; adding it
     * to the back stack lets Back return here.
     */
    private fun getToPausePage() = PauseSleepFragment().also {
        it.arguments = Bundle(bundleOf("page" to "SleepGuide"))
        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast, R.anim.fade_out_fast,
                R.anim.fade_in_fast, R.anim.fade_out_fast
            )
            .replace(R.id.fragment_pause, it, "PauseSleepFragment")
            .addToBackStack("SleepGuide")
            .commit()
    }

    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent(
            "SleepGuide_Button", ArrayMap<String, Any>().apply {
                put("action", action)
                put("scene", SCENE)
            }
        )
    }

    /**
     * Created with the fragment instance, so it already exists when onCreate registers it.
     */
    private val mCallback: MediaPlayerWrapper.Callback = object : MediaPlayerWrapper.Callback {
        override fun onCompletion() {
            getToSleepPage()
        }
    }
}
