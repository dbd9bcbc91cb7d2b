/*
 * Builds the "MyPage" screen. It shows the user's nickname, the app version and an update link,
 * the booster or subscription state, and a fixed list of menu rows that open reports, settings,
 * web pages, a contact dialog or external links. onAttach must run first so mContext is set before
 * onCreate touches the view. onCreate then registers the billing observers, starts the async user
 * load that fills the profile, and fills and wires the menu rows. Each tap sends an Amplitude
 * event through pushEvent before it navigates.
 */
package com.zenbetra.miraclenight_android.B_MyPage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.zenbetra.miraclenight_android.B_Report.ReportDailyFragment
import com.zenbetra.miraclenight_android.B_Setting.SettingFragment
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.P_Dialog.ContactUsDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentMyPageBBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPageBFragment : Fragment() {
    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * returns the same root view.
     */
    private val binding by lazy { FragmentMyPageBBinding.inflate(layoutInflater) }
    /**
     * Used as the screen event name in onStart, as the "scene" property of every tap event, and as
     * the back stack name for the settings transaction.
     */
    private val SCENE = "MyPage"

    /**
     * Set in onAttach; as a lateinit, any getMyString or prefs access before attachment throws
     * instead of returning a value.
     */
    private lateinit var mContext: Context
    private fun getMyString(id: Int, vararg formatArgs: Any?): String {
        return mContext.getString(id, *formatArgs)
    }

    /**
     * Stays null until the Firestore load in onCreate finishes, so the nickname and the contact
     * dialog fall back when it is missing.
     */
    private var user: UserData? = null

    private var canSleep = true

    private val prefs: SharedPreferences by lazy {
        PreferenceHelper.defaultPrefs(mContext)
    }

    /**
     * Both are lazy, so repeated taps reuse one instance of each fragment rather than creating a
     * new one per tap.
     */
    private val reportDailyFragment by lazy { ReportDailyFragment() }
    private val payFragment by lazy { PaymentDFragment() }

    /**
     * Scoped to the host activity, so this fragment sees the same instance as HomeActivity and its
     * other fragments.
     */
    private val homeViewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    /**
     * Resolves to null if the fragment has no activity on first access, and that null is then
     * cached; every later use goes through safe calls.
     */
    private val billingViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(BillingViewModel::class.java) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()

        // Fires on every start, so returning to this screen logs the scene again.
        AmplitudeModule.pushAmplitudeEvent(SCENE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before the coroutine below, so booster updates can arrive even
        // while the user load is still pending.
        setViewModelObserver()

        // initView runs only after getUserData returns, so the profile name is filled in late
        // rather than blocking onCreate.
        lifecycleScope.launch {
            user = FirebaseModule.getUserData()
            initView()
        }
        setItemList()
        setClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).showUpNaviBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    private fun setViewModelObserver() {
        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity. Billing observers are attached only once the activity reports that its billing
        // model is ready (true).
        homeViewModel.billingViewModelSet.observe(requireActivity()) {
            if (it == true) {
                initBillingViewModel()
            }
        }
    }

    private fun initBillingViewModel() {

        // Each boosterType emission redraws the booster row; if billingViewModel is null, nothing
        // is observed.
        billingViewModel?.boosterType?.observe(requireActivity()) {
            setBooster(it)
        }
    }

    private fun initView() {
        checkVersion()
        // Falls back to the default name when either the user or its nickname is null.
        binding.profileName.text = user?.nickname
            ?: getMyString(R.string.myPage_default_name)
    }

    private fun checkVersion() = lifecycleScope.launch(Dispatchers.Main) {
        // If Firestore returns null, neither the version text nor the update link is touched and
        // both keep their layout defaults.
        val latest = FirebaseModule.getAppVersionFromFirestore()
        latest?.let {
            binding.txtVersion.text = getMyString(R.string.myPage_version, "2.2.12")
            binding.txtUpdate.apply {
                // 268 is the installed version code; a newer one in Firestore offers an update
                if (268 < latest) makeVisible()
                else makeGone()
            }
        }
    }

    /**
     * Three branches. The two subscription types show the subscription label with the infinite
     * icon. "bundle" shows the formatted count with the premium button hidden. Any other value,
     * including null, shows a zero count and the premium button.
     */
    private fun setBooster(boosterType: String?) {

        when (boosterType) {
            "monthly_subscribe", "yearly_subscribe" -> {
                binding.txtBooster.text = getMyString(R.string.main_booster_subscription)
                binding.imgInfinite.makeVisible()
                binding.btnPremium.makeGone()
            }
            "bundle" -> {
                // Reads the current count directly instead of observing it, so a count that
                // changes without a new boosterType is not shown.
                val count = billingViewModel?.boosterCount?.value ?: 0L
                val str = SpannableString(
                    getMyString(R.string.main_booster_bundle, count)
                )
                // Colors the last digits-plus-one characters of the formatted text. For example, a
                // count of 12 in a 20-character string gives index 17 and colors characters 17 to
                // 19.
                val index = str.length - count.toString().length - 1
                str.setSpan(
                    ForegroundColorSpan(Color.rgb(185, 204, 255)),
                    index,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.txtBooster.text = str
                binding.imgInfinite.makeGone()
                binding.btnPremium.makeGone()
            }
            else -> {
                val str = SpannableString(
                    getMyString(R.string.main_booster_bundle, 0)
                )
                // Same span arithmetic with a one-digit count, so the last two characters are
                // colored.
                val index = str.length - 0.toString().length - 1
                str.setSpan(
                    ForegroundColorSpan(Color.rgb(185, 204, 255)),
                    index,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.txtBooster.text = str
                binding.imgInfinite.makeGone()
                binding.btnPremium.makeVisible()
            }
        }
    }

    /**
     * All eight rows share one included layout; only the icon and label differ, and those labels
     * are also the action names sent by pushEvent.
     */
    private fun setItemList() {
        with(binding) {
            itemCalendar.apply {
                imgItemMypage.setImageResource(R.drawable.icon_calendar)
                txtItemMypage.text = getMyString(R.string.myPage_calendar)
            }
            itemBrainwave.apply {
                imgItemMypage.setImageResource(R.drawable.icon_brainwave)
                txtItemMypage.text = getMyString(R.string.myPage_brainwave)
            }
            itemUsage.apply {
                imgItemMypage.setImageResource(R.drawable.ic_note_pencil)
                txtItemMypage.text = getMyString(R.string.myPage_usage)
            }
            itemFAQ.apply {
                imgItemMypage.setImageResource(R.drawable.icon_faq)
                txtItemMypage.text = getMyString(R.string.myPage_faq)
            }
            itemContactUs.apply {
                imgItemMypage.setImageResource(R.drawable.icon_contact_us)
                txtItemMypage.text = getMyString(R.string.myPage_contact_us)
            }
            itemFeedback.apply {
                imgItemMypage.setImageResource(R.drawable.icon_talk)
                txtItemMypage.text = getMyString(R.string.myPage_feedback)
            }
            itemCheerUp.apply {
                imgItemMypage.setImageResource(R.drawable.icon_cheer_up)
                txtItemMypage.text = getMyString(R.string.myPage_cheer_up)
            }
            itemInstagram.apply {
                imgItemMypage.setImageResource(R.drawable.icon_instagram)
                txtItemMypage.text = getMyString(R.string.myPage_instagram)
            }

        }

    }

    private fun setClickListeners() {
        with(binding) {
            itemCalendar.root.setOnClickListener {
                // The logged action is the displayed label, so the analytics value changes with
                // the device language.
                pushEvent(itemCalendar.txtItemMypage.text.toString())

                val transaction = parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.fade_in_fast,
                        R.anim.fade_out_fast,
                        R.anim.fade_in_fast,
                        R.anim.fade_out_fast
                    )
                    // Not added to the back stack, so Back does not return to this screen after
                    // this swap, unlike settings and payment.
                    replace(R.id.fragment_home_middle, reportDailyFragment)
                }
                transaction.commit()
            }
            btnSetting.setOnClickListener {
                pushEvent("setting")

                (activity as HomeActivity).hideDownNaviBar()

                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.fade_in_fast, R.anim.fade_out_fast,
                        R.anim.fade_in_fast, R.anim.fade_out_fast
                    )
                    // Creates a fresh SettingFragment on each tap. commitAllowingStateLoss lets
                    // the commit go through even after the state has been saved, at the cost of
                    // possibly losing it on restore.
                    replace(R.id.fragment_home_middle, SettingFragment()).addToBackStack(SCENE)
                }.commitAllowingStateLoss()
            }
            btnInvite.setOnClickListener {
                pushEvent(btnInvite.text.toString())

                // Each web row below opens the same WebViewActivity and picks its page only
                // through the "pageName" extra.
                getToNextPage(android.content.Intent(mContext, InvitationActivity::class.java))
            }
            itemUsage.root.setOnClickListener {
                pushEvent(itemUsage.txtItemMypage.text.toString())

                val intent = android.content.Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("pageName", "UsageWhitePaper")
                getToNextPage(intent)
            }
            itemBrainwave.root.setOnClickListener {
                pushEvent(itemBrainwave.txtItemMypage.text.toString())

                val intent = android.content.Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("pageName", "Brainwave")
                getToNextPage(intent)
            }
            itemFAQ.root.setOnClickListener {
                pushEvent(itemFAQ.txtItemMypage.text.toString())

                val intent = android.content.Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("pageName", "FAQ")
                getToNextPage(intent)
            }
            itemContactUs.root.setOnClickListener {
                pushEvent(itemContactUs.txtItemMypage.text.toString())

                showContactUs()
            }
            itemFeedback.root.setOnClickListener {
                pushEvent(itemFeedback.txtItemMypage.text.toString())

                // openUri hands the resource string to any app that handles ACTION_VIEW for that
                // URI.
                openUri(getMyString(R.string.uri_feedback))
            }
            itemCheerUp.root.setOnClickListener {
                pushEvent(itemCheerUp.txtItemMypage.text.toString())

                openUri(getMyString(R.string.uri_play_store))
            }
            itemInstagram.root.setOnClickListener {
                pushEvent(itemInstagram.txtItemMypage.text.toString())

                openUri(mContext.getString(R.string.uri_instagram))
            }

            btnPremium.setOnClickListener {
                pushEvent(btnPremium.text.toString())

                startPayView()
            }

            // Shares the store link with the cheer-up row; it is only visible when checkVersion
            // found a newer version code.
            txtUpdate.setOnClickListener {
                pushEvent(txtUpdate.text.toString())

                openUri(getMyString(R.string.uri_play_store))
            }
        }
    }

    /**
     * Starts the activity and then applies the fade animation; the override must follow
     * startActivity to affect that transition.
     */
    private fun getToNextPage(intent: Intent) {
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun openUri(uri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    private fun showContactUs() {
        // Passes the user's totalSleep, which is null if the user load has not finished or
        // returned nothing.
        ContactUsDialog(mContext, user?.totalSleep).show()
    }

    private fun startPayView() {
        (activity as HomeActivity).hideDownNaviBar()
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
            // Reuses the lazy payFragment and adds it to the back stack unnamed, so Back returns
            // here.
            replace(R.id.fragment_home_middle, payFragment).addToBackStack(null)
        }.commit()
    }

    /**
     * Every tap on this screen logs the same event name; taps differ only by the "action"
     * property, with "scene" fixed to SCENE.
     */
    private fun pushEvent(action: String) {
        val properties = ArrayMap<String, Any>()
        properties["action"] = action
        properties["scene"] = SCENE

        AmplitudeModule.pushAmplitudeEvent("MyPage_TextButton", properties)
    }
}
