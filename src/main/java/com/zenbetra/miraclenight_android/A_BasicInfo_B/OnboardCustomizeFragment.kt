/*
 * Runs a timed onboarding sequence. A loading animation and personalised title give way to a check
 * mark, then a monaural audio track and a raw-resource video, then purpose-specific text and a
 * start button that opens HomeActivity. Nickname and purpose come from an activity-scoped view
 * model filled by earlier screens. The video player reads mContext, which is only set in onAttach,
 * so it is first built in setVideo during onViewCreated. setVideo must run before startViewFlow so
 * the player already has its media source when the timeline calls prepare; both players are
 * released on view destruction and on the start click.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo_B

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.B_Archive.fadeIn
import com.zenbetra.miraclenight_android.B_Archive.fadeOut
import com.zenbetra.miraclenight_android.B_Archive.setTextColorRes
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.FragmentOnboardCustomizeBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardCustomizeFragment : Fragment() {
    private lateinit var mContext: Context
    private val SCENE = "Onboard"

    /**
     * Created on first access and then reused, so every call to onCreateView returns the same root
     * view.
     */
    private val binding by lazy { FragmentOnboardCustomizeBinding.inflate(layoutInflater) }
    /**
     * Must not be touched before onAttach has stored mContext; its first use is setVideo, called
     * from onViewCreated.
     */
    private val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(mContext).build() }
    /**
     * Placeholder until onViewCreated replaces it, before any text that uses it is shown.
     */
    private var nickname = "Bunny"

    private val mediaPlayerWrapper by lazy { MediaPlayerWrapper }
    /**
     * Scoped to the activity rather than this fragment, so nickname and purpose set on earlier
     * onboarding screens are visible here.
     */
    private val basicInfoViewModel: BasicInfoViewModel by lazy {
        ViewModelProvider(requireActivity())[BasicInfoViewModel::class.java]
    }

    /**
     * With no args the plain getString overload is used; with args the resource is formatted, e.g.
     * (R.string.onboardCustomize_organize, "Bunny") puts the nickname into the organize string.
     */
    private fun getMyString(@StringRes resId: Int, vararg args: Any): String = if (args.isEmpty()) {
        mContext.getString(resId)
    } else {
        mContext.getString(resId, *args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe to reach requireActivity here because onAttach has already run.
        basicInfoViewModel.setCurrentScreen(SCENE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply {
            put("label", "new_C")
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(R.raw.blue_circle).into(binding.gifLoading)

        // Korean locale uses the stored nickname, or the default profile name if none is stored;
        // every other locale uses the literal "you".
        nickname = if (BasicModule.isKorean()) basicInfoViewModel.getNickName()
            ?: getMyString(R.string.myPage_default_name) else "you"

        setVideo()
        startViewFlow()
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both players are also released by the start button, so this covers leaving the screen
        // any other way.
        releaseMonaural()
        exoPlayer.release()
    }

    /**
     * Counting only the delay calls, the monaural track starts about 6,100 ms in, the video is
     * prepared about 10,900 ms in, and the start button fades in about 20,500 ms in.
     */
    private fun startViewFlow() = lifecycleScope.launch {
        delay(500)
        with(binding) {
            Glide.with(this@OnboardCustomizeFragment).load(R.raw.blue_circle).into(gifLoading)
            txtTitle.text =
                getMyString(R.string.onboardCustomize_organize, nickname)
            gifLoading.fadeIn(500)
            txtTitle.fadeIn(500)
            delay(4000)
            gifLoading.fadeOut(300)
            txtTitle.fadeOut(300)
            delay(300)
            imgCheck.fadeIn(800)
            txtTitle.text =
                getMyString(R.string.onboardCustomize_organize_complete, nickname)
            txtTitle.fadeIn(800)
            delay(800)

            delay(800)
            txtTitle.fadeOut(500)
            imgCheck.fadeOut(500)
            // Volume is raised just before the monaural track so it starts at the forced level.
            setVolume()
            playMonaural()
            delay(1500)

            txtTitle.text =
                getMyString(R.string.onboardCustomize_organize_listen)
            txtTitle.fadeIn(1000)
            delay(1500)
            txtSubtitle.text =
                getMyString(
                    R.string.onboardCustomize_organize_foryou, nickname
                )
            txtSubtitle.fadeIn(1000)
            delay(1500)
            // The media source was set in setVideo with playWhenReady true, so prepare alone makes
            // playback begin; play keeps it explicit.
            exoPlayer.prepare()
            exoPlayer.play()
            delay(300)
            videoView.fadeIn(800)
            delay(1300)
            txtTitle.fadeOut(800)
            txtSubtitle.fadeOut(800)

            delay(2000)
            // The title's layout and style are changed only after it and the subtitle have faded
            // out and 2,000 ms have passed, so the jump is not seen.
            relocateTextView()
            resizeTextView()
            setTextByPurpose()

            txtTitle.fadeIn(800)
            delay(1000)
            txtSubtitle.fadeIn(600)
            txtReference.fadeIn(600)

            delay(1600)
            txtFree.fadeIn(800)
            btnStart.fadeIn(800)
            delay(600)
        }
    }

    /**
     * Picks title, subtitle and reference strings by the stored purpose key; an unknown or null
     * purpose falls back to the same "fall" strings as "enter_sleep".
     */
    private fun setTextByPurpose() {
        when (basicInfoViewModel.getPurpose()) {
            "wake_up_often" -> {
                binding.txtTitle.text = getMyString(R.string.onboard_wakeup_sleep_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_wakeup_sleep_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_wakeup_sleep_reference)
            }

            "enter_sleep" -> {
                binding.txtTitle.text = getMyString(R.string.onboard_fall_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_fall_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_fall_reference)
            }

            "tired_all_day" -> {
                binding.txtTitle.text = getMyString(R.string.onboard_grogginess_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_grogginess_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_grogginess_reference)
            }

            "short_sleep" -> {
                binding.txtTitle.text = getMyString(R.string.onboard_shortage_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_shortage_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_shortage_reference)
            }

            "hard_to_wake_up" -> {
                binding.txtTitle.text = getMyString(R.string.onboard_wakeup_morning_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_wakeup_morning_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_wakeup_morning_reference)
            }

            else -> {
                binding.txtTitle.text = getMyString(R.string.onboard_fall_title)
                binding.txtSubtitle.text = getMyString(R.string.onboard_fall_subtitle)
                binding.txtReference.text = getMyString(R.string.onboard_fall_reference)
            }
        }
    }

    private fun relocateTextView() = with(binding.txtTitle) {
        // textSize is set in scaled pixels: 26 for Korean, 23 otherwise.
        if (BasicModule.isKorean()) textSize = 26f else textSize = 23f
        setTypeface(typeface, Typeface.BOLD)
        // The cast needs the parent to be a ConstraintLayout, else it throws ClassCastException;
        // reassigning layoutParams below makes the view lay itself out again.
        val constraintParam = layoutParams as ConstraintLayout.LayoutParams
        // A bias of 0.2 sets the title 20% of the way down its constrained space instead of the
        // layout's own placement.
        constraintParam.verticalBias = 0.2f
        constraintParam.bottomMargin = 0
        layoutParams = constraintParam
    }

    private fun resizeTextView() = with(binding.txtSubtitle) {
        textSize = 16f
        setTextColorRes(R.color.white_230)
        val constraintParam = layoutParams as ConstraintLayout.LayoutParams
        // Margins are set in raw pixels, so 50 gives different physical gaps across screen
        // densities.
        constraintParam.topMargin = 50
        layoutParams = constraintParam
    }

    private fun scaleViewBigger(
        view: View,
        scaleFactor: Float,
        duration: Long
    ) {
        // Both axes animate from the view's current scale to scaleFactor, so a second call starts
        // wherever the first left off.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, scaleFactor)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, scaleFactor)
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            this.duration = duration
        }
        animatorSet.start()
    }

    private fun setVideo() {
        Log.d("mainTag", "setVideo")

        binding.videoView.player = exoPlayer
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.brain_wave))
        val rawResourceDataSource = RawResourceDataSource(mContext)
        // open() runs here, before the factory is built, so that rawResourceDataSource.uri is set
        // when it is read below; before open() it is null and the !! would throw. The factory
        // always hands back this same instance, which is closed once the source is built.
        rawResourceDataSource.open(dataSpec)

        val dataSourceFactory = DataSource.Factory { rawResourceDataSource }
        val videoSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(rawResourceDataSource.uri!!)
            )
        rawResourceDataSource.close()
        // Fades the video view out once playback reaches its end, so no final frozen frame stays
        // on screen.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    binding.videoView.fadeOut(500)
                }
            }
        })
        exoPlayer.setMediaSource(videoSource)
        // Playback waits for prepare, which the timeline calls later; setting this now makes
        // prepare start playback at once.
        exoPlayer.playWhenReady = true

        Log.d("mainTag", "setVideo done")
    }

    private fun setVolume() {
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sets an absolute index of 6 on the music stream and shows the system volume bar; what 6
        // means depends on the device's maximum index.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, AudioManager.FLAG_SHOW_UI)
    }

    private fun playMonaural() = lifecycleScope.launch {
        Log.d("mainTag", "play Monaural")

        // The final false argument is passed to the wrapper's setAudioResource, whose handling of
        // it is in MediaPlayerWrapper.
        mediaPlayerWrapper.setAudioResource(
            mContext,
            R.raw.monaural20,
            false
        )
        mediaPlayerWrapper.playMainPlayer()
    }

    private fun releaseMonaural() {
        mediaPlayerWrapper.releaseMainPlayer()
    }

    private fun setClickListeners() = with(binding) {
        btnStart.setOnClickListener {
            // The logged label is the title text, which by then holds the purpose-specific title
            // chosen in setTextByPurpose.
            pushEvent(txtTitle.text.toString())
            releaseMonaural()
            // Released before leaving so audio and video stop at once rather than waiting for the
            // view to be destroyed.
            exoPlayer.release()
            getToHomeActivity()
        }
    }

    private fun getToHomeActivity() {
        // HomeActivity receives "Payment" under FROM and the stored purpose under PURPOSE.
        val intent = Intent(mContext, HomeActivity::class.java).also {
            it.putExtra("FROM", "Payment")
            it.putExtra("PURPOSE", basicInfoViewModel.getPurpose())
        }
        // The hosting activity is finished before the new one starts, so Back from HomeActivity
        // does not return to onboarding.
        requireActivity().finish()
        startActivity(intent)
        // Replaces the default activity transition with a fast fade out of this screen and a fast
        // fade into the next.
        requireActivity().overridePendingTransition(
            R.anim.fade_in_fast, R.anim.fade_out_fast
        )
    }

    /**
     * Logged under the name "Onboard_Button", with action "next" and the given label.
     */
    private fun pushEvent(label: String) =
        AmplitudeModule.pushAmplitudeEvent(
            "${SCENE}_Button",
            ArrayMap<String, Any>().apply {
                put("action", "next")
                put("label", label)
            },
        )

}
