/*
 * Hosts the app's main screen: a bottom navigation bar plus one container, fragment_home_middle,
 * into which tab fragments and overlay screens (payment, settings) are swapped. onCreate builds
 * the bar, picks the first screen from the intent's "FROM" extra, then starts background
 * coroutines that refresh user data, set up billing, load Firestore assets and check the signed-in
 * user (no user data sends them to LoginActivity). The "navigation_item" preference is shared
 * state: it decides the second tab's label, which fragment that tab opens and which my-page
 * fragment is built. The back key pops overlays, re-showing the bar when the last one goes, and
 * exits on a second press within two seconds.
 */
package com.zenbetra.miraclenight_android.B_Home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenbetra.miraclenight_android.A_Login.LoginActivity
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.B_Archive.hideDown
import com.zenbetra.miraclenight_android.B_Archive.showUp
import com.zenbetra.miraclenight_android.B_Asmr.data.AsmrViewModelFactory
import com.zenbetra.miraclenight_android.B_MyPage.MagazineFragment
import com.zenbetra.miraclenight_android.B_MyPage.MyPageBFragment
import com.zenbetra.miraclenight_android.B_MyPage.MyPageFragment
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModel
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModelFactory
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.B_Report.ReportDailyFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingLanguageFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingViewModel
import com.zenbetra.miraclenight_android.C_Meditation.ui.MeditationViewModel
import com.zenbetra.miraclenight_android.C_Meditation.ui.MeditationViewModelFactory
import com.zenbetra.miraclenight_android.C_Sleep.SleepAsmrViewModel
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.ActivityHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity() {

    companion object {
        val INTERVAL_MIN = 5
    }

    //뒤로가기
    private var mBackWait: Long = 0
    /**
     * Scene name sent as the Amplitude event when the activity is created.
     */
    private val SCENE = "Home"

    private val mAudioManager: AudioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    //Fragment
    private val homeFragment: Fragment by lazy { HomeBFragment() }
    private val reportDailyFragment: ReportDailyFragment by lazy { ReportDailyFragment() }
    private val magazineFragment: MagazineFragment by lazy { MagazineFragment() }
    /**
     * The preference is read only on first access, so a later change to "navigation_item" does not
     * swap the already-built fragment, while the page_2 listener rereads it on every tap.
     */
    private val myPageFragment: Fragment by lazy {
        if (PreferenceHelper.get(prefs, "navigation_item", "report") == "report") MyPageFragment()
        else MyPageBFragment()
    }

    private val payFragment: Fragment by lazy { PaymentDFragment() }

    //Binding
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(this) }

    private val settingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    private val meditationViewModel: MeditationViewModel by lazy {
        ViewModelProvider(
            this,
            MeditationViewModelFactory(AppApplication.INSTANCE.meditationRepositoryImpl)
        ).get(MeditationViewModel::class.java)
    }
    private val sleepAsmrViewModel: SleepAsmrViewModel by lazy {
        ViewModelProvider(
            this,
            AsmrViewModelFactory(AppApplication.INSTANCE.sleepAsmrRepositoryImpl)
        ).get(SleepAsmrViewModel::class.java)
    }
    /**
     * Assigned only at the end of setBillingViewModel, which checks isInitialized first.
     */
    private lateinit var billingViewModel: BillingViewModel
    /**
     * Not private, so it can be reached from outside the class.
     */
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pushed before super.onCreate, so the event is logged on every creation, including
        // recreation.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The listener is installed before setFragment, because the Language path sets
        // selectedItemId and relies on it.
        setNavigationBar()

        setFragment()

        //billingViewModel - 구독 상태 확인
        lifecycleScope.launch(Dispatchers.IO) {
            // Its result is discarded here; setBillingViewModel calls it again for the factory
            // argument.
            FirebaseModule.updateUserData()
            setBillingViewModel()
        }

        //한 번만 실행
        if (!PreferenceHelper.get(prefs, "delete_asmr", false))
            // deleteAsmrFiles stores the flag as true, so this runs once until the preferences are
            // cleared.
            deleteAsmrFiles()

        //파이어스토어 에셋 데이터 읽어오기
        lifecycleScope.launch(Dispatchers.IO) {
            // readFireStore only launches a Job and returns, so this withContext ends once the
            // fetches start, and the next line can overlap them.
            withContext(Dispatchers.Default) { readFireStore() }
            withContext(Dispatchers.Default) { homeViewModel.fetchFirebaseData() }
        }

        // Runs in its own coroutine, so onCreate returns before the user check finishes.
        checkUser()
    }

    override fun onStart() {
        lifecycleScope.launch { AmplitudeModule.setIdentify() }
        super.onStart()

        //edge to edge
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Reapplied on every onStart, after the no-limits flag lets content draw behind the system
        // bars.
        window.navigationBarColor = Color.BLACK

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Handled keys return true so the system does not act on them again; the volume keys are
     * applied manually with FLAG_SHOW_UI instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                when (supportFragmentManager.backStackEntryCount) {
                    0 -> {
                        //뒤로 가기 버튼 두번 누르면 종료
                        if (System.currentTimeMillis() - mBackWait >= 2000) {
                            // mBackWait starts at 0, so the first press always lands here.
                            // Example: press at 10,000 ms, then again at 11,500 ms: 1,500 < 2000,
                            // so the second press exits.
                            mBackWait = System.currentTimeMillis()
                            Toast.makeText(
                                this,
                                getString(R.string.toast_one_click_exit),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            ActivityCompat.finishAffinity(this)
                        }
                    }
                    // One entry left means an overlay sits over a tab; startPayView and
                    // getToLanguageFragment hid the bar, so it is shown again before popping.
                    1 -> {
                        binding.navigationBar.showUp()
                        supportFragmentManager.popBackStack()
                    }
                    else -> {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                //시스템 볼륨 증가, 업데이트
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)

                // Reads the level after the adjustment, so settingViewModel gets the clamped
                // result, not a guessed step.
                lifecycleScope.launch {
                    val distance = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    settingViewModel.setSystemVolume(distance)
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //시스템 볼륨 감소, 업데이트
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)

                lifecycleScope.launch {
                    val distance = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    settingViewModel.setSystemVolume(distance)
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true

    }

    //Billing
    private suspend fun setBillingViewModel() {
        // Makes repeated calls a no-op once billing has been set up.
        if (::billingViewModel.isInitialized) return

        // Get the ViewModel.
        val model = ViewModelProvider(
            this, BillingViewModelFactory(FirebaseModule.updateUserData())
        ).get(BillingViewModel::class.java)

        //billingViewModel, init
        model.setBillingClient(this)
        //billing client의 startConnection
        model.startBillingConnection()

        //유저 태그 처리
        model.setUserTag()

        // The flag is published before the field below is assigned.
        homeViewModel.setBillingViewModelSet(true)
        billingViewModel = model
    }

    private fun setFragment() {
        // A missing extra is null, so an intent without "FROM" takes the default branch.
        if (intent.getStringExtra("FROM") == "Payment") {
            // Home goes underneath first, so popping the payment screen returns to it.
            setCurrentFragment(homeFragment)

            //구독 페이지 띄우기
            homeViewModel.setPurpose(intent.getStringExtra("PURPOSE").orEmpty())
            startPayView()
        } else if (intent.getStringExtra("FROM") == "Language") {
            getToLanguageFragment()
        } else {
            setCurrentFragment(homeFragment)
        }
    }

    private fun setNavigationBar() {
        val menu = binding.navigationBar.menu
        val navItem = menu.findItem(R.id.page_2)
        // With no stored value the default "report" applies, so the tab shows the report label and
        // calendar icon.
        if (PreferenceHelper.get(prefs, "navigation_item", "report") == "report") {
            navItem.title = getString(R.string.navigation_report)
            navItem.icon = getDrawable(R.drawable.ic_calendar)
        } else {
            navItem.title = getString(R.string.navigation_lab)
            navItem.icon = getDrawable(R.drawable.ic_book)
        }

        // Returning true marks the tapped item as selected; ids other than the three pages only
        // get that.
        binding.navigationBar.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.page_1 -> {
                    pushEvent("home")
                    setCurrentFragment(homeFragment)
                }
                R.id.page_2 -> {
                    // Read on every tap, so a preference change takes effect for this tab without
                    // rebuilding the bar.
                    if (PreferenceHelper.get(prefs, "navigation_item", "report") == "report") {
                        pushEvent("report")
                        setCurrentFragment(reportDailyFragment)
                    } else {
                        pushEvent("magazine")
                        setCurrentFragment(magazineFragment)
                    }
                }
                R.id.page_3 -> {
                    pushEvent("my_page")
                    setCurrentFragment(myPageFragment)
                }
            }
            true
        }
    }

    private fun setCurrentFragment(body: Fragment) {
        Log.d("mainTag", "setCurrentFragment $body")
        // The tag is the class's simple name, so any two instances of the same class share one
        // tag.
        val tag = body.javaClass.simpleName

        // Reselecting the shown tab does nothing, and the overlay back stack is left as it is.
        if(supportFragmentManager.findFragmentByTag(tag)?.isAdded == true) return

        // A null name with INCLUSIVE pops every back-stack entry, so payment or settings overlays
        // are dropped before the tab changes.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fade_in_fast, R.anim.fade_out_fast,
                R.anim.fade_in_fast, R.anim.fade_out_fast
            )
            replace(R.id.fragment_home_middle, body, tag)
            // commit is asynchronous; the swap happens on a later main-thread pass.
            commit()
        }
    }

    fun showUpNaviBar() {
        Log.d("mainTag", "showUpNaviBarO()O")
        // Animates only from GONE; an INVISIBLE bar is left as it is here and in hideDownNaviBar.
        if (binding.navigationBar.visibility == View.GONE) binding.navigationBar.showUp()
    }

    fun hideDownNaviBar() {
        if (binding.navigationBar.visibility == View.VISIBLE) binding.navigationBar.hideDown()
    }

    fun getToHome() {
        // Goes through the item-selected listener, which logs "home" and swaps in homeFragment.
        binding.navigationBar.selectedItemId = R.id.page_1
    }

    private fun startPayView() {
        // The bar is hidden unconditionally; the back key's one-entry case shows it again.
        binding.navigationBar.hideDown()
        // Only enter and pop-exit animate (slide up, slide down); the covered fragment gets no
        // animation (0).
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_bottom,
            0,
            0,
            R.anim.slide_out_buttom,
        ).replace(R.id.fragment_home_middle, payFragment).addToBackStack(null).commit()
    }

    //UserData가 있는지, 업데이트
    private fun checkUser() = lifecycleScope.launch(Dispatchers.Default) {
        Log.d("mainTag", "checkUser()")
        // Null user data means no usable account, so the user is sent to login and this activity
        // finishes.
        val userData = FirebaseModule.getUserData()
        if (userData == null) {
            Log.d("mainTag", "checkUser()null")
            startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
            finish()
        } else {
            Log.d("mainTag", "checkUser()else")
            //탈퇴한 회원 UI 보여주기
            if (userData.deleted == true) showDeletedPopup()

            //Preference 업데이트
            UserModule.setPreference(this@HomeActivity, userData)

            //userData 세팅
            UserModule.checkUserDataNull(userData)

            //Amplitude identify 세팅
            AmplitudeModule.setIdentify()
        }
    }

    //파이어스토어 에셋 데이터 읽어오기
    fun readFireStore() = lifecycleScope.launch(Dispatchers.IO) {
        // Both fetches run one after the other in this single IO coroutine.
        meditationViewModel.fetchFirebaseData()
        sleepAsmrViewModel.fetchFirebaseData()
    }

    private fun deleteAsmrFiles() {
        // 1..12 is inclusive and %02d pads, giving "asmr_01.m4a" through "asmr_12.m4a"; deleteFile
        // returns false for a missing file, which is ignored.
        for (num in 1..12) {
            val fileName = "asmr_${String.format("%02d", num)}.m4a"
            Log.d("mainTag", "deleteAsmrFiles $fileName")
            deleteFile(fileName)
        }

        PreferenceHelper.set(prefs, "delete_asmr", true)
    }

    private fun getToLanguageFragment() {
        // Bar hidden first; the one-entry back case restores it once the user backs out of
        // Settings.
        binding.navigationBar.hideDown()
        // Selecting page_3 goes through the listener, which clears the back stack and shows the
        // my-page fragment under the two screens added next.
        binding.navigationBar.selectedItemId = R.id.page_3
        // Two transactions leave a back stack of two: the first back press returns to Settings,
        // the second shows the bar and reveals my page.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_home_middle, SettingFragment()).addToBackStack("MyPage").commit()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_home_middle, SettingLanguageFragment()).addToBackStack(null).commit()
    }

    private fun showDeletedPopup() {
        Log.d("mainTag", "showDeletedPopup")

        // checkUser calls this from a Default-dispatcher coroutine, so the dialog is built and
        // shown on the UI thread.
        runOnUiThread {
            val toastTitle = getString(R.string.dialog_deleted_account_title)
            val toastContent = getString(R.string.dialog_deleted_account_explain)

            val toastDialog = OneButtonDialog(this, toastTitle, toastContent)

            toastDialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
                override fun onCallback(toast: String) {
                    // Any button press closes every activity in the task.
                    ActivityCompat.finishAffinity(this@HomeActivity)
                }
            })
            toastDialog.show()
        }
    }

    private fun pushEvent(action:String) {
        // Sent as event properties, with the tapped tab's name under "action".
        val vars = ArrayMap<String, Any>()
        vars["action"] = action
        AmplitudeModule.pushAmplitudeEvent("NavigationBar_Button", vars)
    }


}
