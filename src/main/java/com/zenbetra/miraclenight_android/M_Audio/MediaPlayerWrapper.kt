/*
 * Holds two MediaPlayer slots, a main track and a secondary one, in a process-wide singleton, so
 * all callers share the same playback state. Each setter releases the old player in its slot,
 * builds a new one from a file under filesDir (or a raw resource for main), prepares it
 * synchronously and stores it. A play call then starts it. When a main file track ends, the player
 * frees itself and the registered Callback is told. The Mutex-suffixed suspend variants only
 * serialize against each other, because the plain methods never take the lock.
 */
package com.zenbetra.miraclenight_android.M_Audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import com.zenbetra.miraclenight_android.AppApplication
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MediaPlayerWrapper {
    private var systemAudioManager: AudioManager? = null
    private var mainPlayer: MediaPlayer? = null
    private var subPlayer: MediaPlayer? = null

    private val mutex = Mutex()

    /**
     * Only one listener is held. Registering replaces it, and unregister clears it only when the
     * same instance is passed.
     */
    private var mediaCallback: Callback? = null

    interface Callback {
        fun onCompletion()
    }

    fun registerCallback(cb: Callback) {
        mediaCallback = cb
    }

    fun unregisterCallback(cb: Callback) {
        if (mediaCallback == cb) mediaCallback = null
    }

    // 파일명으로 내부 저장소(filesDir)에 있는 오디오 파일을 메인 플레이어에 설정
    fun setMainAudioFile(fileName: String, repeat: Boolean) {
        Log.d("mainTag", "setMainAudioFile ${fileName}")
        mainPlayer?.release()
        mainPlayer = null
        // fileName is relative to filesDir, for example "a.m4a" resolves to filesDir/a.m4a.
        val musicFilePath = AppApplication.INSTANCE.filesDir.absolutePath + "/" + fileName
        mainPlayer =
            MediaPlayer().apply {
                try {
                    setDataSource(musicFilePath)
                    setLooping(repeat)
                    // When repeat is set the track loops and this listener is not reached.
                    // Otherwise the player releases itself before notifying, so the callback sees
                    // no main player.
                    setOnCompletionListener {
                        releaseMainPlayer()
                        mediaCallback?.onCompletion()
                    }
                    // 미디어 재생 준비
                    prepare()
                } catch (e: IOException) {
                    println("Error setting data source: ${e.message}")
                    release()
                    // This returns from setMainAudioFile itself, not just the lambda, so
                    // mainPlayer keeps the null set above and later play calls do nothing.
                    return
                }
            }
    }

    // 파일명으로 내부 저장소(filesDir)에 있는 오디오 파일을 서브 플레이어에 설정
    fun setSubAudioFile(fileName: String, repeat: Boolean) {
        releaseSubPlayer()
        val musicFilePath = AppApplication.INSTANCE.filesDir.absolutePath + "/" + fileName
        subPlayer =
            MediaPlayer().apply {
                try {
                    setDataSource(musicFilePath)
                    setLooping(repeat)
                    // Unlike the main slot, the sub player only frees itself on completion and
                    // notifies no callback.
                    setOnCompletionListener {
                        releaseSubPlayer()
                    }
                    // 미디어 재생 준비
                    prepare()
                } catch (e: IOException) {
                    println("Error setting data source: ${e.message}")
                    release()
                    return
                }
            }
    }

    fun setAudioResource(
        mContext: Context,
        resourceId: Int,
        repeat: Boolean,
    ) {
        Log.d("mainTag", "setAudioResource")
        mainPlayer?.release()
        mainPlayer = null
        // MediaPlayer.create returns a player that is already prepared. On completion it frees the
        // main slot but, unlike the file path, does not notify the callback.
        mainPlayer =
            MediaPlayer.create(mContext, resourceId).apply {
                setLooping(repeat)
                setOnCompletionListener {
                    releaseMainPlayer()
                }
            }
    }

    fun playMainPlayer() {
        Log.d("mainTag", "playMainPlayer ${mainPlayer}")
        mainPlayer?.start()
    }

    fun playSubPlayer() {
        subPlayer?.start()
    }

    /**
     * Resumes whichever players exist and are not already playing. If starting main throws, the
     * main slot is reloaded with a fixed looping file that is only prepared here, not started.
     * Errors from the sub player are swallowed.
     */
    fun playPlayer() {
        try {
            mainPlayer?.let { if (!it.isPlaying) it.start() }
        } catch (e: Exception) {
            setMainAudioFile("131_l.m4a", true)
        }
        try {
            subPlayer?.let { if (!it.isPlaying) it.start() }
        } catch (e: Exception) {
        }
    }

    fun pause() {
        mainPlayer?.let { if (it.isPlaying) it.pause() }
        subPlayer?.let { if (it.isPlaying) it.pause() }
    }

    fun releaseMainPlayer() {
        Log.d("mainTag", "releaseMainPlayer")
        mainPlayer?.release()
        mainPlayer = null
    }

    fun releaseSubPlayer() {
        subPlayer?.release()
        subPlayer = null
    }

    fun setMainPlayerVolume(volume: Float) {
        Log.d("mainTag", "setMainPlayerVolume $volume")
        try {
            mainPlayer?.setVolume(volume, volume)
        } catch (e: Exception) {
        }
    }

    fun setSubPlayerVolume(volume: Float) {
        subPlayer?.setVolume(volume, volume)
    }

    fun setSystemVolume(context: Context, volume: Int) {
        Log.d("mainTag", "setSystemVolume")
        if (systemAudioManager == null)
            systemAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Sets the device-wide music stream volume, not a per-player level. volume is an absolute
        // index in that stream's range, and flag 1 (FLAG_SHOW_UI) shows the system volume panel.
        systemAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 1)
    }

    fun isMainPlayerExists(): Boolean {
        return mainPlayer != null
    }

    fun isSubPlayerExists(): Boolean {
        return subPlayer != null
    }

    fun isPlayerPlaying(): Boolean {
        return mainPlayer?.isPlaying == true
    }

    /**
     * Works like setMainAudioFile but under the mutex. On failure it returns Unit from withLock,
     * leaving mainPlayer null after the release.
     */
    suspend fun setMainAudioFileMutex(fileName: String, repeat: Boolean) = mutex.withLock {
        Log.d("mainTag", "setMainAudioFile $fileName")
        releaseMainPlayer()
        val musicFilePath = AppApplication.INSTANCE.filesDir.absolutePath + "/" + fileName
        mainPlayer =
            MediaPlayer().apply {
                try {
                    setDataSource(musicFilePath)
                    setLooping(repeat)
                    setOnCompletionListener {
                        releaseMainPlayer()
                        mediaCallback?.onCompletion()
                    }
                    // 미디어 재생 준비
                    prepare()
                } catch (e: IOException) {
                    Log.d("mainTag", "Error setting data source: ${e.message}")
                    release()
                    return@withLock Unit
                }
            }
        Unit
    }

    suspend fun playMainPlayerMutex() = mutex.withLock {
        mainPlayer?.start()
    }

    suspend fun setMainPlayerVolumeMutex(volume: Float) = mutex.withLock {
        Log.d("mainTag", "setMainPlayerVolume $volume")
        try {
            mainPlayer?.setVolume(volume, volume)
        } catch (e: Exception) {
        }
    }

}
