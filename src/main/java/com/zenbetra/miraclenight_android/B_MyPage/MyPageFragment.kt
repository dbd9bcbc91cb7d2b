/*
 * Builds the My Page screen inside the home activity: a profile name, a version and update notice,
 * a booster status line, a menu of links, and buttons for settings, invitations and purchases.
 * onCreate fills the static menu and wires clicks at once, while a coroutine loads the user from
 * FirebaseModule and then fills the name and version views. Booster status arrives later: when
 * HomeViewModel's billingViewModelSet turns true, the fragment starts observing BillingViewModel's
 * boosterType and redraws the booster row on each change. Every click first logs an Amplitude
 * event through pushEvent, then opens a web page, dialog, external link or replacement fragment.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Event.ui.InvitationActivity
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.B_Home.HomeViewModel
import com.zenbetra.miraclenight_android.B_Purchase.BillingViewModel
import com.zenbetra.miraclenight_android.B_Purchase.PaymentDFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.ContactUsDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentMyPageBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The host must be a HomeActivity, because several methods cast activity to it to show or hide the
 * navigation bars.
 */
class MyPageFragment : Fragment() {
    /**
     * Set in onAttach, which runs before onCreate, so getMyString and the lazy prefs can use it
     * from onCreate onward.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until the Firebase fetch in onCreate finishes, so early readers such as
     * showContactUs may see null.
     */
    private var user: UserData? = null
    /**
     * Used as the Amplitude screen event name, the settings back stack entry name and the prefix
     * of click event names.
     */
    private val SCENE = "MyPage"
    /**
     * Inflated on first access, which is setItemList in onCreate, so views can be filled before
     * onCreateView returns the same root.
     */
    private val binding by lazy { FragmentMyPageBinding.inflate(layoutInflater) }
    private val prefs: SharedPreferences by lazy { PreferenceHelper.defaultPrefs(mContext) }
    /**
     * One instance is reused for every purchase navigation instead of creating a new fragment each
     * time.
     */
    private val payFragment by lazy { PaymentDFragment() }

    private val homeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    /**
     * Scoped to the activity so this fragment sees the same billing state as other screens of the
     * host.
     */
    private val billingViewModel by lazy { activity?.let { ViewModelProvider(it)[BillingViewModel::class.java] } }

    private fun getMyString(id: Int, vararg formatArg: Any) =
        mContext.getString(id, *formatArg)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user fetch suspends, so initView runs only after it returns, whether or not a user
        // was found.
        lifecycleScope.launch {
            user = FirebaseModule.getUserData()
            initView()
        }

        // These run in the same call, without waiting for the coroutine, so the menu and click
        // handlers are ready before the user data arrives.
        setItemList()
        setClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).showUpNaviBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModelObserver()

    }

    override fun onStart() {
        super.onStart()
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    private fun setViewModelObserver() {
        // Waits for a true value before touching billing data, so boosterType is only observed
        // once the host reports billing as set up.
        homeViewModel.billingViewModelSet.observe(viewLifecycleOwner) {
            if (it == true) {
                initBillingViewModel()
            }
        }
    }

    private fun initBillingViewModel() {
        // Each boosterType change redraws the booster row; a null view model skips observing
        // entirely.
        billingViewModel?.boosterType?.observe(viewLifecycleOwner) {
            setBooster(it)
        }
    }

    private fun initView() {
        checkVersion()

        // Falls back to a localized default when no user was loaded or the nickname is null.
        binding.profileName.text = user?.nickname ?: getMyString(R.string.myPage_default_name)
    }


    /**
     * Runs on the main thread so the Firestore result can be written straight into views; when the
     * fetch returns null, neither view is touched.
     */
    private fun checkVersion() = lifecycleScope.launch(Dispatchers.Main) {
        val lastVersion = FirebaseModule.getAppVersionFromFirestore()
        lastVersion?.let {
            // The hard-coded build number is what gets compared with the Firestore value; the
            // version text below is a fixed string and is not derived from it.
            val currentVersion = 268

            binding.txtVersion.text = getMyString(R.string.myPage_version, "2.2.12")

            // The update link appears only when Firestore reports a strictly higher number, for
            // example 269 against 268; an equal or lower value hides it.
            if (currentVersion < it) {
                //현재 설치된 버전 < 파이어베이스 최신 버전
                binding.txtUpdate.makeVisible()
            } else {
                binding.txtUpdate.makeGone()
            }
        }

    }

    /**
     * Picks one of three displays: a subscription shows the infinite icon and no premium button, a
     * bundle shows the remaining count, and any other value, including null, shows zero with the
     * premium button.
     */
    private fun setBooster(boosterType: String?) {
        when (boosterType) {
            "monthly_subscribe", "yearly_subscribe" -> {
                binding.txtBooster.text = getMyString(R.string.main_booster_subscription)
                binding.apply {
                    imgInfinite.makeVisible()
                    btnPremium.makeGone()
                }
            }
            "bundle" -> {
                // The count comes from the view model's current value rather than from the
                // observed event; a missing value is shown as 0.
                val boosterCount = billingViewModel?.boosterCount?.value ?: 0L

                val tempBundle =
                    SpannableString(getMyString(R.string.main_booster_bundle, boosterCount))

                // Colors the last digits-plus-one characters, for example the last 3 for a count
                // of 12, which expects the number to sit just before one final character of the
                // formatted text.
                tempBundle.setSpan(
                    ForegroundColorSpan(Color.rgb(185, 204, 255)),
                    tempBundle.length - boosterCount.toString().length - 1,
                    tempBundle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.txtBooster.text = tempBundle
                binding.apply {
                    imgInfinite.makeGone()
                    btnPremium.makeGone()
                }
            }
            else -> {
                val tempBundle =
                    SpannableString(getMyString(R.string.main_booster_bundle, 0))

                // Same coloring with the count fixed at 0, so the last two characters are tinted.
                tempBundle.setSpan(
                    ForegroundColorSpan(Color.rgb(185, 204, 255)),
                    tempBundle.length - 0.toString().length - 1,
                    tempBundle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.txtBooster.text = tempBundle
                binding.apply {
                    imgInfinite.makeGone()
                    btnPremium.makeVisible()
                }
            }
        }
    }

    /**
     * Each menu row reuses one item layout, so only its icon and label differ; the labels set here
     * are also what the click handlers send as the Amplitude action.
     */
    private fun setItemList() {
        //뇌파 리포트
        binding.itemBrainwave.imgItemMypage.setImageResource(R.drawable.icon_brainwave)
        binding.itemBrainwave.txtItemMypage.text = getMyString(R.string.myPage_brainwave)

        //매거진
        binding.itemMagazine.imgItemMypage.setImageResource(R.drawable.icon_magazine)
        binding.itemMagazine.txtItemMypage.text = getMyString(R.string.myPage_magazine)

        //사용법
        binding.itemUsage.imgItemMypage.setImageResource(R.drawable.ic_note_pencil)
        binding.itemUsage.txtItemMypage.text = getMyString(R.string.myPage_usage)

        //FAQ
        binding.itemFAQ.imgItemMypage.setImageResource(R.drawable.icon_faq)
        binding.itemFAQ.txtItemMypage.text = getMyString(R.string.myPage_faq)

        //contact us
        binding.itemContactUs.imgItemMypage.setImageResource(R.drawable.icon_contact_us)
        binding.itemContactUs.txtItemMypage.text = getMyString(R.string.myPage_contact_us)

        //남기고 싶은 이야기
        binding.itemFeedback.imgItemMypage.setImageResource(R.drawable.icon_talk)
        binding.itemFeedback.txtItemMypage.text = getMyString(R.string.myPage_feedback)

        //앱 응원해주기
        binding.itemCheerUp.imgItemMypage.setImageResource(R.drawable.icon_cheer_up)
        binding.itemCheerUp.txtItemMypage.text = getMyString(R.string.myPage_cheer_up)

        //인스타
        binding.itemInstagram.imgItemMypage.setImageResource(R.drawable.icon_instagram)
        binding.itemInstagram.txtItemMypage.text = getMyString(R.string.myPage_instagram)
    }

    private fun setClickListeners() {
        //설정
        binding.btnSetting.setOnClickListener {
            // Sends a fixed action name, unlike the other handlers, which send the visible,
            // localized text of the clicked view.
            pushEvent("setting")

            (activity as HomeActivity).hideDownNaviBar()
            // Replaces the home content area and records a back stack entry, so pressing back
            // returns to this screen; commitAllowingStateLoss lets the commit go through even
            // after state has been saved.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast,
                    R.anim.fade_in_fast,
                    R.anim.fade_out_fast
                )
                .replace(R.id.fragment_home_middle, SettingFragment())
                .addToBackStack(SCENE).commitAllowingStateLoss()
        }

        //친구 초대
        binding.btnInvite.setOnClickListener {
            pushEvent(binding.btnInvite.text.toString())
            getToNextPage(Intent(mContext, InvitationActivity::class.java))
        }

        //사용법(WhitePaper)
        binding.itemUsage.root.setOnClickListener {
            pushEvent(binding.itemUsage.txtItemMypage.text.toString())

            // The pageName extra tells WebViewActivity which page to load; the Brainwave, Magazine
            // and FAQ rows below differ only in this value.
            Intent(mContext, WebViewActivity::class.java).also {
                it.putExtra("pageName", "UsageWhitePaper")
                getToNextPage(it)
            }
        }

        //뇌파 리포트
        binding.itemBrainwave.root.setOnClickListener {
            pushEvent(binding.itemBrainwave.txtItemMypage.text.toString())

            Intent(mContext, WebViewActivity::class.java).also {
                it.putExtra("pageName", "Brainwave")
                getToNextPage(it)
            }
        }

        //매거진
        binding.itemMagazine.root.setOnClickListener {
            pushEvent(binding.itemMagazine.txtItemMypage.text.toString())

            Intent(mContext, WebViewActivity::class.java).also {
                it.putExtra("pageName", "Magazine")
                getToNextPage(it)
            }
        }

        //FAQ
        binding.itemFAQ.root.setOnClickListener {
            pushEvent(binding.itemFAQ.txtItemMypage.text.toString())

            Intent(mContext, WebViewActivity::class.java).also {
                it.putExtra("pageName", "FAQ")
                getToNextPage(it)
            }
        }

        //contact us
        binding.itemContactUs.root.setOnClickListener {
            pushEvent(binding.itemContactUs.txtItemMypage.text.toString())

            // Opens a dialog instead of a new screen; it receives the user's totalSleep when the
            // user is loaded.
            showContactUs()
        }

        //남기고 싶은 이야기
        binding.itemFeedback.root.setOnClickListener {
            pushEvent(binding.itemFeedback.txtItemMypage.text.toString())

            openUri(getMyString(R.string.uri_feedback))
        }

        //앱 응원해주기
        binding.itemCheerUp.root.setOnClickListener {
            pushEvent(binding.itemCheerUp.txtItemMypage.text.toString())

            // The same store link is also used by the update notice below.
            openUri(getMyString(R.string.uri_play_store))
        }

        //인스타
        binding.itemInstagram.root.setOnClickListener {
            pushEvent(binding.itemInstagram.txtItemMypage.text.toString())

            val instaUrl = mContext.getString(R.string.uri_instagram)
            openUri(instaUrl)
        }

        binding.btnPremium.setOnClickListener {
            pushEvent(binding.btnPremium.text.toString())

            // Goes through the same fragment transaction path as settings, but targets the shared
            // payFragment.
            startPayView()
        }

        // update button
        binding.txtUpdate.setOnClickListener {
            pushEvent(binding.txtUpdate.text.toString())

            openUri(getMyString(R.string.uri_play_store))
        }
    }

    private fun getToNextPage(intent: Intent) {
        startActivity(intent)
        // Swaps the default activity transition for a fade; it has to follow startActivity to
        // apply to that launch.
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun openUri(uri: String) {
        // Hands the link to whichever app handles a view action for it, usually a browser or store
        // app.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(browserIntent)
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun showContactUs() {
        ContactUsDialog(mContext, user?.totalSleep).show()
    }

    //결제창으로
    private fun startPayView() {
        (activity as HomeActivity).hideDownNaviBar()
        // Uses a plain commit and an unnamed back stack entry, unlike the settings transaction, so
        // it must run while the activity state is not yet saved.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
            .replace(R.id.fragment_home_middle, payFragment)
            .addToBackStack(null).commit()
    }


    //region amplitude pushEvent
    private fun pushEvent(action: String) {
        //액션 버튼을 return value를 pushAmplitudeEvent에 전달
        val arrayMap = ArrayMap<String, Any>().apply {
            put("action", action)
            put("scene", SCENE)
        }
        // Every click is reported under one event name, the scene plus a fixed suffix, with the
        // action and scene as properties.
        AmplitudeModule.pushAmplitudeEvent("${SCENE}_TextButton", arrayMap)
    }

    //endregion

}
