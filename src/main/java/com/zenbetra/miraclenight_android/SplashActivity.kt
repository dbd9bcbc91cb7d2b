/*
 * Runs the app's launch screen and decides which screen comes next. If the app is sleeping it
 * closes at once; without internet it shows a dialog that restarts itself. Otherwise it logs the
 * start, starts the messaging service, plays the intro sound, fetches remote config and starts the
 * Kakao ad tracker. Routing waits on the RECORD_AUDIO permission step, which leads to
 * checkVersion: a newer stored version shows an update dialog, and otherwise, after two seconds,
 * sign-in state picks Login, Home or BasicInfo. Every screen change goes through getToNextPage.
 */
package com.zenbetra.miraclenight_android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.kakao.ad.common.json.AddToWishList
import com.kakao.ad.tracker.KakaoAdTracker
import com.zenbetra.miraclenight_android.A_BasicInfo_B.BasicInfoActivity
import com.zenbetra.miraclenight_android.A_Login.LoginActivity
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_Audio.MediaPlayerWrapper
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseMessagingService
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AppCompatActivity() {

    /**
     * Scene name attached to the Amplitude and Kakao events sent from this screen.
     */
    private val SCENE: String = "Splash"

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * Links the request in askPermission to the check in onRequestPermissionsResult.
     */
    private val REQUESTCODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 앱이 sleeping 상태이면 바로 종료
        if (AppApplication.INSTANCE.getIsSleeping()) {
            // The activity ends before any layout is set, so none of the later setup runs.
            finish()
        } else if (BasicModule.checkForInternet(this)) {
            // 시작했음을 확인
            AmplitudeModule.pushAmplitudeEvent(SCENE)

            // UI 초기화
            setContentView(binding.root)

            setFirebaseMessage()

            askPermission()

            // Sound and remote config run one after the other in a single coroutine tied to this
            // activity's lifecycle, so they are cancelled if the activity is destroyed.
            lifecycleScope.launch {
                startIntroSound()
                FirebaseModule.fetchRemoteConfig(this@SplashActivity)
            }

            setKakao()
        } else {
            showPopup()
        }
    }

    private fun setKakao() {
        // The guard means init and the AddToWishList event happen once per process, not again on
        // recreate().
        if (!KakaoAdTracker.isInitialized()) {
            KakaoAdTracker.init(this@SplashActivity, "YOUR_KAKAO_AD_TRACK_ID")
            AmplitudeModule.pushKakaoEvent(AddToWishList(), SCENE)
        }
    }

    private fun showPopup() {
        val toast = getString(R.string.toast_check_internet)
        val dialog = OneButtonDialog(this, toast, null)
        dialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(toast: String) {
                // recreate() runs onCreate again, so each press repeats the sleeping and internet
                // checks.
                this@SplashActivity.recreate()
            }
        })
        dialog.show()
    }

    // Splash Activity 전체화면 처리
    override fun onStart() {
        super.onStart()
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decor, giving the
        // full-screen splash.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    private fun startIntroSound() {
        MediaPlayerWrapper.setAudioResource(this, R.raw.intro, false)
        MediaPlayerWrapper.playMainPlayer()
    }

    private fun setFirebaseMessage() {
        val serviceIntent = Intent(this, FirebaseMessagingService::class.java)

        // 에러 캐치
        try {
            startService(serviceIntent)
        } catch (e: Exception) {

        }


    }

    private fun askPermission() {
        // This is the only route into checkVersion, and when permission is already held it goes
        // there directly.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
            checkVersion()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO),REQUESTCODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == REQUESTCODE){
            // Any non-empty result continues, whether granted or denied; an empty result leaves
            // the screen on the splash.
            if(grantResults.isNotEmpty()){
                checkVersion()
            }
        }
    }

    // 화면 전환
    internal fun getToNextPage(nextIntent: Intent) {
        startActivity(nextIntent)
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    // 업데이트 필 버전 확인
    private fun checkVersion() = lifecycleScope.launch(Dispatchers.IO) {
        val appVersion = FirebaseModule.getAppVersionFromFirestore()

        // A fetched value of 270 shows the update dialog; 268 or null goes on to the sign-in
        // check.
        if (appVersion != null
            && 268 < appVersion) {
            showUpdatePopup()
        } else {
            checkUserSignIn()
        }
    }

    private fun checkUserSignIn() {
        // The 2000 ms delay keeps the splash visible; cancelling inside run stops the timer's
        // thread after its single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // Only the FirebaseAuth session is checked here; the stored profile is loaded in
                // initUserModule.
                if (auth.currentUser != null) {
                    initUserModule()
                } else {
                    getToNextPage(Intent(this@SplashActivity, LoginActivity::class.java))
                }
            }
        }, 2000)
    }

    private fun initUserModule() = lifecycleScope.launch(Dispatchers.IO) {
        val user = FirebaseModule.getUserData()

        Log.d("mainTag", "user $user")

        // A signed-in account with no user data in the database is treated like a signed-out one.
        if (user == null) {
            getToNextPage(Intent(this@SplashActivity, LoginActivity::class.java))
        } else {
            // DB상의 UserData에 null 필드가 있는지 확인
            UserModule.checkUserDataNull(user)

            // Amplitude identify 설정
            AmplitudeModule.setIdentify()

            val nextIntent =
                if (user.nickname != null && user.purpose != null) {
                    Intent(this@SplashActivity, HomeActivity::class.java)
                } else {
                    Intent(this@SplashActivity, BasicInfoActivity::class.java)
                }

            getToNextPage(nextIntent)
        }
    }

    private fun showUpdatePopup() =
        runOnUiThread {
            val title = getString(R.string.update_title)
            val content = getString(R.string.update_content)
            val dialog = OneButtonDialog(this, title, content)
            dialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
                override fun onCallback(toast: String) {
                    // Opens this app's Play Store listing through ACTION_VIEW.
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zenbetra.miraclenight_android"))
                    getToNextPage(intent)

                    // 기존 액티비티 스택을 모두 종료
                    ActivityCompat.finishAffinity(this@SplashActivity)
                }
            })
            dialog.show()
        }
}
