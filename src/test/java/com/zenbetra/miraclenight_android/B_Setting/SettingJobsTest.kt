/*
 * Walks the settings screens of HomeActivity, reached from the my-page tab, and checks what each
 * step writes to the default preferences, to Firestore or into the next started Intent. setUp
 * starts AppHost and signs in a fresh account through signIn, which also writes its User document.
 * openSettings builds HomeActivity, selects page_3, taps btn_setting and waits for
 * SettingFragment; it must run before page or click, which both read the home field it sets. page
 * reads whatever fragment fills fragment_home_middle at call time, so every navigation is followed
 * by an idleUntil on the expected fragment type, and the logout test goes on into LoginActivity
 * with a second account.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.app.LocaleManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_BasicInfo_B.BasicInfoActivity
import com.zenbetra.miraclenight_android.A_Login.LoginActivity
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.AppHost
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings page, opened from my page: alarm, personal volume, language, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val app: AppApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read calls PreferenceHelper.defaultPrefs(app) again instead of keeping
     * one reference.
     */
    private val prefs get() = PreferenceHelper.defaultPrefs(app)
    /**
     * Set by openSettings and replaced in the language test by the activity built from the restart
     * Intent.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        AppHost.start()
        signIn("settings@example.com")
    }

    private fun signIn(email: String): String = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await()
        // Cleared after the account is created, so the app reads this account's data rather than
        // any kept from before.
        FirebaseModule.userData = null
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        user(uid).set(mapOf("uid" to uid, "email" to email, "nickname" to "Sleeper", "purpose" to listOf("enter_sleep"), "coin" to 0L, "totalSleep" to 3L)).await()
        // Returns the uid that the User document was written under.
        uid
    }

    private fun user(uid: String) = FirebaseFirestore.getInstance().collection("User").document(uid)

    /**
     * Up to 100 rounds, each moving the main looper's clock 100 ms, testing done, then sleeping
     * 100 ms of real time; fails with the condition's name after the last round.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("never reached: $what")
    }

    private fun page(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_home_middle)
    /**
     * Taps a view inside the current page; !! fails the test when the container is empty.
     */
    private fun click(id: Int) = page()!!.requireView().findViewById<View>(id).performClick()

    /** Home, the my-page tab, its setting button. */
    private fun openSettings() {
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Setting selectedItemId switches tabs as a tap would; the my page counts as ready once
        // its btn_setting can be found, which may take several idles.
        home.findViewById<BottomNavigationView>(R.id.navigation_bar).selectedItemId = R.id.page_3
        idleUntil("my page") { page()?.view?.findViewById<View>(R.id.btn_setting) != null }
        click(R.id.btn_setting)
        idleUntil("settings") { page() is SettingFragment }
    }

    @Test
    fun alarmSwitchesAndTheChosenAlarmSoundAreStored() {
        openSettings()
        // The first tap stores alarm false and disables vibration; the second turns the alarm back
        // on, after which vibration can be switched off and stored false.
        click(R.id.btn_alarm)
        // The default true means this passes only if false was actually written.
        assertFalse(PreferenceHelper.get(prefs, "alarm", true))
        assertFalse(page()!!.requireView().findViewById<View>(R.id.btn_vibration).isEnabled)
        click(R.id.btn_alarm)
        click(R.id.btn_vibration)
        assertTrue(PreferenceHelper.get(prefs, "alarm", false))
        assertFalse(PreferenceHelper.get(prefs, "alarm_vibration", true))

        click(R.id.layout_alarm_list)
        idleUntil("alarm list") { page() is AlarmListFragment }
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recycler_alarm)
        // Rows are bound asynchronously; position 1 is the second entry, which is stored as
        // alarm_02.
        idleUntil("rows") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("alarm_02", PreferenceHelper.get(prefs, "alarm_default", "alarm_01"))
        // Choosing the sound also puts alarm_02.m4a among the app's private files, asynchronously.
        idleUntil("alarm sound fetched") { "alarm_02.m4a" in app.fileList() }
        click(R.id.btn_quit)
        idleUntil("back on settings") { page() is SettingFragment }
        // After btn_quit the settings row shows the localized name of the stored sound.
        assertEquals(app.getString(R.string.alarmList_alarm_02), page()!!.requireView().findViewById<TextView>(R.id.txt_alarm_default).text.toString())
    }

    @Test
    fun personalVolumeIsMeasuredThenTheCustomVolumesAreStored() {
        openSettings()
        click(R.id.layout_custom_volume)
        idleUntil("volume intro") { page() is SettingVolume1Fragment }
        click(R.id.btn_next)
        idleUntil("room measured") { page() is SettingVolume2Fragment }
        // The activity-scoped SettingViewModel holds recommendVolume once the second volume page
        // opens, and the music stream volume is expected to equal it.
        val recommended = ViewModelProvider(home)[SettingViewModel::class.java].recommendVolume
        assertEquals(recommended, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))

        click(R.id.btn_next)
        idleUntil("custom volume") { page() is SettingCustomVolumeFragment }
        click(R.id.btn_custom_volume)
        // The switch stores custom_volume true right away, with no wait.
        assertTrue(PreferenceHelper.get(prefs, "custom_volume", false))
        // dragged to 40 % of its track: step 2 of 5
        val bar = page()!!.requireView().findViewById<View>(R.id.seek_monaural).findViewById<SeekBar>(R.id.monaural_seekbar)
        // Touch positions depend on layout, so the drag waits until the bar is shown and has a
        // width.
        idleUntil("seek bar shown") { bar.isShown && bar.width > 0 }
        // 40 % along the track inside the padding: with width 500 and padding 20 each side, x = 20
        // + 0.4 × 460 = 204.
        val x = bar.paddingLeft + 0.4f * (bar.width - bar.paddingLeft - bar.paddingRight)
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x))
            // A down at x 0, then a move and an up at 40 % form one drag; all three events share
            // down and event time 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, bar.height / 2f, 0))
        // The default 1f cannot equal 0.4f, so the poll ends only once the dragged value is
        // stored.
        idleUntil("monaural volume") { PreferenceHelper.get(prefs, "volume_monaural", 1f) == 0.4f }
        // switching custom volume off restores every default
        click(R.id.btn_custom_volume)
        // Turning custom volume off writes the defaults back: monaural 1 and asmr 0.6; the 0f
        // fallbacks mean an absent key fails.
        assertEquals(1f, PreferenceHelper.get(prefs, "volume_monaural", 0f), 0f)
        assertEquals(0.6f, PreferenceHelper.get(prefs, "volume_asmr", 0f), 0f)
        click(R.id.txt_complete)
        idleUntil("back on settings") { page() is SettingFragment }
    }

    @Test
    fun languageChoiceIsStoredAndHomeReopensOnTheLanguagePageInKorean() {
        openSettings()
        click(R.id.layout_setting_language)
        idleUntil("language page") { page() is SettingLanguageFragment }
        // Choosing Korean stores ko and makes home start a new HomeActivity, read back below.
        page()!!.requireView().findViewById<View>(R.id.item_korean).performClick()
        assertEquals("ko", PreferenceHelper.get(prefs, "language", "en"))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // the system applies the app's locale to the configuration of the activities it starts next
        RuntimeEnvironment.setQualifiers("+" + app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
        // Built from the Intent the old activity started, which must lead back to the language
        // page.
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idleUntil("language page again") { page() is SettingLanguageFragment }
        // The reopened language page has two back-stack entries under it rather than being the
        // first screen.
        assertEquals(2, home.supportFragmentManager.backStackEntryCount)
        val korean = page()!!.requireView().findViewById<View>(R.id.item_korean)
        val english = page()!!.requireView().findViewById<View>(R.id.item_english)
        assertEquals(View.VISIBLE, korean.findViewById<View>(R.id.img_check).visibility)
        assertEquals(View.INVISIBLE, english.findViewById<View>(R.id.img_check).visibility)
        // Both names come out in Korean because the qualifiers now carry the ko locale.
        assertEquals("한국어", korean.findViewById<TextView>(R.id.txt_item).text.toString())
        assertEquals("영어", english.findViewById<TextView>(R.id.txt_item).text.toString())
    }

    @Test
    fun logoutSignsOutOpensLoginAndTheNextAccountGetsItsOwnDocument() {
        openSettings()
        click(R.id.txt_logout)
        // Idling lets the confirm dialog appear before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // These checks run right after the confirm tap with no idle, so sign-out, the
        // LoginActivity start and finishing must all happen within that click.
        assertNull(FirebaseAuth.getInstance().currentUser)
        val toLogin = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertTrue(home.isFinishing)

        // a brand-new account signs up and logs in on that login screen
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // Looks the view up in whatever fragment fills fragment_login_full at call time, so it
        // follows the screen changes below.
        fun loginView(id: Int): View = login.supportFragmentManager.findFragmentById(R.id.fragment_login_full)!!.requireView().findViewById(id)
        loginView(R.id.text_email_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (loginView(R.id.email_input) as EditText).setText("other@example.com")
        (loginView(R.id.password_1_input) as EditText).setText("secret1")
        (loginView(R.id.password_2_input) as EditText).setText("secret1")
        loginView(R.id.sign_up_btn).performClick()
        // the main looper is held until the User document is written (on a device the mail's answer comes later)
        shadowOf(Looper.getMainLooper()).runOneTask()
        // After that single task the new account is already the current user.
        val other = user(FirebaseAuth.getInstance().currentUser!!.uid)
        // Waits up to about 5 s for the User document without touching the looper; unlike
        // idleUntil it never fails by itself.
        repeat(100) { if (runBlocking { other.get().await().data } == null) Thread.sleep(50) }
        // Sign-up ends signed out, so the same account signs in below.
        idleUntil("signed out") { FirebaseAuth.getInstance().currentUser == null }
        loginView(R.id.text_email_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        loginView(R.id.text_email_signin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (loginView(R.id.email_input) as EditText).setText("other@example.com")
        (loginView(R.id.password_input) as EditText).setText("secret1")
        loginView(R.id.sign_in_btn).performClick()
        // Polls until the login screen has started its next activity, which is then expected to be
        // onboarding.
        idleUntil("next page") { shadowOf(login).peekNextStartedActivity() != null }

        // onboarding, with its own document; the app writes to that account
        assertEquals(BasicInfoActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // getUserData now returns the second account's data, not the data of the account that
        // logged out.
        assertEquals("other@example.com", runBlocking { FirebaseModule.getUserData() }!!.email)
        // The update is read back straight from the second account's document, so the app must
        // write to that account.
        runBlocking { UserModule.updateUser(hashMapOf("nickname" to "Other")) }
        assertEquals("Other", runBlocking { other.get().await().get("nickname") })
    }
}
