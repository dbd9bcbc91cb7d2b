/*
 * Shows a subscription paywall and runs the purchase flow for a yearly or monthly plan. Prices
 * arrive from the activity-scoped BillingViewModel once HomeViewModel.billingViewModelSet emits
 * true, and userPriceTag then picks the layout variant and the free-trial length. Plan taps update
 * the shared fields clicked, selectedPrice and amplitudeClicked; the pay button hands clicked and
 * userPriceTag to purchaseSub. The result comes back through PaymentCallback: success sends
 * events, revenue and a user attribute and shows a completion dialog, while failure shows a toast
 * and a fail event. setDetailView must run before setBottomText, because the latter branches on
 * the freeDays value the former sets.
 */
package com.zenbetra.miraclenight_android.B_Purchase

import android.content.Context
import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.B_Archive.makeGone
import com.zenbetra.miraclenight_android.B_Archive.makeVisible
import com.zenbetra.miraclenight_android.B_Home.HomeActivity
import com.zenbetra.miraclenight_android.B_Home.HomeViewModel
import com.zenbetra.miraclenight_android.LoadingDialog
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.P_Dialog.CouponDialog
import com.zenbetra.miraclenight_android.P_Dialog.OneButtonDialog
import com.zenbetra.miraclenight_android.R
import com.zenbetra.miraclenight_android.databinding.FragmentPaymentCBinding

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

/**
 * Holds the selection and pricing state as mutable fields, which the view setters, click handlers
 * and billing callbacks all read and write.
 */
class PaymentCFragment : Fragment() {
    /**
     * Assigned in onAttach. The lazy dialogs and getMyString read it, so using any of them before
     * attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context
    private val SCENE = "Pay"
    /**
     * Inflated once per fragment instance and cached, so onCreateView returns the same view tree
     * each time it is called.
     */
    internal val binding: FragmentPaymentCBinding by lazy {
        FragmentPaymentCBinding.inflate(layoutInflater)
    }

    /**
     * Price text of the chosen plan as displayed. It stays at this initial text until a plan row
     * is tapped. Non-digits are stripped for revenue and events, e.g. "69,000" becomes 69000.
     */
    internal var selectedPrice = "69,000"
    /**
     * Trial length set by setDetailView from the price tag. 0 means no trial, which switches the
     * bottom text to the repay wording.
     */
    private var freeDays = 7

    /**
     * Copied from billingViewModel.userPriceTag when pricing data arrives. It is sent with every
     * event and with purchaseSub, and it forms the user attribute.
     */
    internal var userPriceTag = "none"
    /**
     * Plan id passed to purchaseSub and mapped to an item name in pushSuccessEvent.
     * amplitudeClicked holds the matching event item name and is updated by btnClicked.
     */
    internal var clicked = "yearly_subscribe"
    private var amplitudeClicked = "yearly_subscribe"

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     * The value is null when no activity is attached at first access.
     */
    private val billingViewModel: BillingViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[BillingViewModel::class.java]
        }
    }
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    /**
     * The button dismisses the dialog and returns home. If the host is not HomeActivity, the cast
     * exception is swallowed and only the dismiss happens.
     */
    internal val customDialog: OneButtonDialog by lazy {
        OneButtonDialog(
            mContext,
            "결제 완료",
            "이용권 구매가 완료되었습니다."
        ).apply {
            setOnDialogClickListener(object :
                OneButtonDialog.OnOneButtonDialogClickListener {
                override fun onCallback(toast: String) {
                    dismiss()
                    try {
                        (activity as HomeActivity).getToHome()
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * The observer is registered first; initView fills static content and setClickListeners wires
     * input, and neither depends on pricing data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModelObserver()
        initView()
        setClickListeners()
    }

    private fun setViewModelObserver() {
        // Observed with the activity as lifecycle owner, so it outlives this fragment's view. Each
        // true emission registers another pricingData observer and sets the callback again.
        homeViewModel.billingViewModelSet
            .observe(requireActivity() as LifecycleOwner) {
                Log.d("mainTag", "billingViewModelSet ${it}")
                if (it == true) {
                    initBillingViewModel()
                    setPaymentCallback()
                }
            }
    }

    private fun initBillingViewModel() {
        Log.d("mainTag", "initBillingViewModel")
        // Each pricing emission rewrites the prices and the tag-driven layout, then resets the
        // bottom text to the yearly wording.
        billingViewModel?.pricingData?.observe(requireActivity() as LifecycleOwner) {
            Log.d("mainTag", "observe ${it}")
            // A null tag becomes the string "null" via toString, which falls into setDetailView's
            // else branch.
            userPriceTag = billingViewModel?.userPriceTag?.value.toString()
            setItemView(it)
            setDetailView(userPriceTag)
            setBottomText("yearly_subscribe")
        }
    }

    private fun initView() {
        setViewByLanguage()
        setReview()
        setAdvantageView()
    }

    private fun setViewByLanguage() {
        binding.apply {
            // Picks the Korean or default artwork for both images from the same check.
            if (BasicModule.isKorean()) {
                imgSleepScience.setImageResource(R.drawable.img_pay_sleep_science_ko)
                imgMouList.setImageResource(R.drawable.img_mou_list_ko)
            } else {
                imgSleepScience.setImageResource(R.drawable.img_pay_sleep_science)
                imgMouList.setImageResource(R.drawable.img_mou_list)
            }
        }
    }

    private fun setReview() {
        binding.apply {
            itemReview1.apply {
                txtContent.text = getMyString(R.string.payment_review_1_content)
                txtWriter.text = getMyString(R.string.payment_review_1_writer)
            }
            itemReview2.apply {
                txtContent.text = getMyString(R.string.payment_review_2_content)
                txtWriter.text = getMyString(R.string.payment_review_2_writer)
            }
            itemReview3.apply {
                txtContent.text = getMyString(R.string.payment_review_3_content)
                txtWriter.text = getMyString(R.string.payment_review_3_writer)
            }
        }
    }

    private fun setAdvantageView() {
        binding.apply {
            itemUsage1.apply {
                txtContent.text = getMyString(R.string.payment_advantage_1)
            }
            itemUsage2.apply {
                txtContent.text = getMyString(R.string.payment_advantage_2)
            }
            itemUsage3.apply {
                txtContent.text = getMyString(R.string.payment_advantage_3)
            }
            itemUsage4.apply {
                txtContent.text = getMyString(R.string.payment_advantage_4)
            }
            itemUsage5.apply {
                txtContent.text = getMyString(R.string.payment_advantage_5)
            }
            itemUsage6.apply {
                // Only the sixth row gets grey icon and text colours; the other five keep the
                // layout defaults.
                txtContent.text = getMyString(R.string.payment_advantage_6)
                icMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
                txtContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_128))
            }
        }
    }

    private fun setItemView(pricingData: PricingData?) {
        Log.d("mainTag", "priceingData $pricingData")
        binding.apply {
            // A null pricingData sets null text, so the price views show empty.
            txtYearPrice.text = pricingData?.yearByYearPrice
            txtMonthPrice.text = pricingData?.monthByMonthPrice
            txtYearOriginPrice.text = pricingData?.originalYearPrice
            txtMonthOriginPrice.text = pricingData?.originalMonthPrice

            // Assignment replaces every paint flag with strike-through alone, instead of adding
            // the flag.
            txtYearOriginPrice.paintFlags = STRIKE_THRU_TEXT_FLAG
            txtMonthOriginPrice.paintFlags = STRIKE_THRU_TEXT_FLAG

            // A zero or null yearly discount shows the "best" label on both badges. Otherwise both
            // badges show formatted percentages, e.g. yearDiscount 36 fills the discount string
            // with 36.
            if (pricingData?.yearDiscount == 0 || pricingData?.yearDiscount == null) {
                txtYearDiscount.text = getMyString(R.string.payment_best)
                txtMonthDiscount.text = getMyString(R.string.payment_best)
            } else {
                txtYearDiscount.text =
                    getMyString(R.string.payment_b_discount, pricingData.yearDiscount)
                txtMonthDiscount.text = getMyString(R.string.payment_b_discount, pricingData.monthDiscount)
            }
            // The yearly badge starts visible and the monthly one hidden; btnClicked swaps them
            // later.
            txtYearDiscount.makeVisible()
            txtMonthDiscount.makeGone()
        }
    }

    private fun setDetailView(tag: String?) {
        Log.d("mainTag", "tag $tag")
        binding.apply {
            // Each known tag fixes freeDays and coupon state, e.g. "pr69-fr14" gives 14 days with
            // the coupon marked applied and disabled. Any other tag, including "none" and "null",
            // gives 0 days, hides the period block and shows the welcome-back and manage texts.
            when (tag) {
                "pr69-fr7" -> {
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.isEnabled = true
                    freeDays = 7
                }

                "pr44-fr7" -> {
                    txtYearOriginPrice.makeVisible()
                    txtMonthOriginPrice.makeVisible()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.text = getMyString(R.string.coupon_applied)
                    btnCoupon.isEnabled = false
                    freeDays = 7
                }

                "pr69-fr14" -> {
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.text = getMyString(R.string.coupon_applied)
                    btnCoupon.isEnabled = false
                    freeDays = 14
                }

                else -> {
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeGone()
                    btnCoupon.isEnabled = true
                    txtTerm.text = getMyString(R.string.payment_manage)
                    txtFreeTrial.text = getMyString(R.string.payment_welcome_back)
                    freeDays = 0
                }
            }

            // All four are formatted with freeDays, including 0 in the else case.
            txtTitlePeriod.text = getMyString(R.string.payment_title_period, freeDays)
            txtFreeTitle.text = getMyString(R.string.payment_period_free_title, freeDays)
            txtAfterTitle.text = getMyString(R.string.payment_period_after_title, freeDays)
            txtAfterContent.text = getMyString(R.string.payment_period_after_content, freeDays)

            // With 0 days the cancel line is hidden, and btnPay keeps its text until setBottomText
            // sets the repay wording.
            if(freeDays != 0) {
                txtCancel.text = getMyString(R.string.payment_cancel, freeDays)
                txtTerm.text = getMyString(R.string.payment_term, freeDays)
                btnPay.text = getMyString(R.string.payment_btn, freeDays)
            } else {
                txtCancel.makeGone()
            }

            // Sent each time the detail view is rebuilt, i.e. on every pricing emission.
            AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply {
                put("title", binding.txtTitle.text.toString())
            })
        }
    }

    private fun setPaymentCallback() {
        // The view model calls back into this object for the loading state and the final purchase
        // result.
        billingViewModel?.setCallBack(object : BillingViewModel.PaymentCallback {
            override fun showDialog() {
                // Exceptions from showing the loading dialog are swallowed, so the purchase
                // continues without it.
                try {
                    loadingDialog.show()
                } catch (e: Exception) {

                }
            }

            override fun onSuccess() {
                // Runs after a 1,500 ms delay. The events and the completion dialog are launched
                // in lifecycleScope, whose dispatcher is the main thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        Log.d("mainTag", "payment success")
                        loadingDialog.dismiss()
                        lifecycleScope.launch {
                            pushSuccessEvent()
                            // The digits of selectedPrice become the revenue amount, e.g.
                            // "₩69,000" gives 69000, sent with the plan id and price tag.
                            AmplitudeModule.pushRevenue(
                                selectedPrice.replace(
                                    Regex("[^\\d]"),
                                    ""
                                ).toLong(), clicked, userPriceTag
                            )
                            setUserAttribute()
                            customDialog.show()
                        }
                    }
                }, 1_500)
            }

            override fun onFailure(errorCode: Int) {
                loadingDialog.dismiss()
                // Three codes get their own toast. Every other code shows the generic error toast,
                // and only the codes listed below also send a fail event; any unlisted code sends
                // none.
                when (errorCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        Toast.makeText(
                            mContext, getMyString(R.string.toast_payment_cancel),
                            Toast.LENGTH_SHORT
                        ).show()
                        pushFailEvent("USER_CANCELED")
                    }

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        Toast.makeText(
                            mContext, "결제중에 에러가 발생했습니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                        pushFailEvent("BILLING_UNAVAILABLE")
                    }

                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        Toast.makeText(
                            mContext, getMyString(R.string.toast_payment_already_have),
                            Toast.LENGTH_SHORT
                        ).show()
                        pushFailEvent("ITEM_ALREADY_OWNED")
                    }

                    else -> {
                        Toast.makeText(
                            mContext, getMyString(R.string.toast_payment_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        when (errorCode) {
                            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> pushFailEvent(
                                "SERVICE_TIMEOUT"
                            )

                            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> pushFailEvent(
                                "FEATURE_NOT_SUPPORTED"
                            )

                            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> pushFailEvent(
                                "SERVICE_DISCONNECTED"
                            )

                            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> pushFailEvent(
                                "SERVICE_UNAVAILABLE"
                            )

                            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> pushFailEvent(
                                "ITEM_NOT_OWNED"
                            )

                            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> pushFailEvent(
                                "ITEM_UNAVAILABLE"
                            )

                            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> pushFailEvent(
                                "DEVELOPER_ERROR"
                            )

                            BillingClient.BillingResponseCode.ERROR -> pushFailEvent("ERROR")
                        }
                    }
                }
            }
        })
    }

    private fun setBottomText(subscription: String) {
        // With a trial, the trial sentence quotes the chosen plan's price, and any other
        // subscription value leaves it unchanged. Without a trial, the pay button shows the repay
        // text, e.g. the monthly repay string with txtMonthPrice.
        binding.apply {
            if (freeDays != 0) {
                if (subscription == "yearly_subscribe") {
                    txtFreeTrial.text =
                        getMyString(R.string.payment_free_trial_year, txtYearPrice.text)
                } else if (subscription == "monthly_subscribe") {
                    txtFreeTrial.text =
                        getMyString(R.string.payment_free_trial_month, txtMonthPrice.text)
                }
            } else {
                if (subscription == "yearly_subscribe") {
                    btnPay.text = getMyString(R.string.payment_repay_year, txtYearPrice.text)
                } else if (subscription == "monthly_subscribe") {
                    btnPay.text = getMyString(R.string.payment_repay_month, txtMonthPrice.text)
                } else {
                    btnPay.text =
                        getMyString(R.string.payment_free_trial_year, txtYearPrice.text)
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.apply {
            btnCoupon.setOnClickListener {
                // The current button text, such as the applied-coupon label, is sent as the event
                // action.
                pushEvent(btnCoupon.text.toString())
                showDialog()
            }
            layoutYear.setOnClickListener {
                // btnClicked sets clicked before the price and the bottom text are updated, so all
                // three stay in step for the next pay tap.
                btnClicked("yearly_subscribe")
                selectedPrice = txtYearPrice.text.toString()
                setBottomText("yearly_subscribe")
            }
            layoutMonth.setOnClickListener {
                btnClicked("monthly_subscribe")
                selectedPrice = txtMonthPrice.text.toString()
                setBottomText("monthly_subscribe")
            }
            btnPay.setOnClickListener {
                Log.d("mainTag", "btn pay")
                pushEvent(SCENE)
                // Buys the plan in clicked for the current tag. The outcome arrives through the
                // PaymentCallback set in setPaymentCallback.
                billingViewModel?.purchaseSub(requireActivity(), clicked, userPriceTag)
            }
            // The unguarded cast throws if the host is not HomeActivity.
            btnQuit.setOnClickListener {
                pushEvent("X")
                (activity as HomeActivity).getToHome()
            }
            btnTerm1.setOnClickListener {
                pushEvent("Terms")
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getMyString(R.string.uri_term_of_use))
                    )
                )
            }
            btnTerm2.setOnClickListener {
                pushEvent("Privacy")
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getMyString(R.string.uri_privacy_policy))
                    )
                )
            }
        }
    }

    /**
     * A yearly or monthly type updates the highlight by alpha, swaps the discount badges and sets
     * the event item name. Any other type only sets clicked.
     */
    private fun btnClicked(type: String) {
        binding.apply {
            clicked = type

            if (type == "yearly_subscribe") {
                layoutYear.alpha = 1f
                layoutMonth.alpha = 0.5f
                txtYearDiscount.makeVisible()
                txtMonthDiscount.makeGone()
                amplitudeClicked = "sub_1_year"
            } else if (type == "monthly_subscribe") {
                layoutYear.alpha = 0.5f
                layoutMonth.alpha = 1f
                txtYearDiscount.makeGone()
                txtMonthDiscount.makeVisible()
                amplitudeClicked = "sub_1_month"
            }
        }
    }

    /**
     * Stores an attribute such as "pr44-fr7-purchased" on the user, in a coroutine tied to this
     * fragment's lifecycle.
     */
    internal fun setUserAttribute() = lifecycleScope.launch {
        val attribute = "${userPriceTag}-purchased"
        UserModule.updateUser(hashMapOf("attribute" to attribute))
    }

    /**
     * The dialog reports confirm or cancel. A confirm with a null coupon passes the string "null"
     * on to checkCoupon.
     */
    private fun showDialog() {
        val dialog = CouponDialog(mContext)
        dialog.setOnDialogClickListener(object : CouponDialog.OnClickListener {
            override fun onCallback(yes_no: Boolean, coupon: String?) {
                if (yes_no) {
                    Log.d("mainTag", "yes")
                    checkCoupon(coupon.toString())
                } else {
                    Log.d("mainTag", "no")
                    Toast.makeText(
                        mContext, getMyString(R.string.toast_cancel),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        dialog.show()
        // Applies the fast fade pair as the activity's pending transition.
        requireActivity().overridePendingTransition(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        )
    }

    private fun checkCoupon(coupon: String) = lifecycleScope.launch {
        // Success marks the coupon applied and disables the button. A failure sends the result
        // event and shows the message resource the view model supplies.
        billingViewModel?.checkCoupon(coupon, object : BillingViewModel.CouponCallback {
            override fun showToast(messageId: Int) {
                Toast.makeText(mContext, getMyString(messageId), Toast.LENGTH_SHORT).show()
            }

            override fun pushCouponEvent(message: String) {
                AmplitudeModule.pushAmplitudeEvent(
                    "Coupon_Modal_Result", ArrayMap<String, Any>().apply {
                        put("result", message)
                    })
            }

            override fun success() {
                binding.btnCoupon.text = getMyString(R.string.coupon_applied)
                binding.btnCoupon.isEnabled = false
                Toast.makeText(
                    mContext, getMyString(R.string.coupon_applied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun fail(message: String, messageId: Int) {
                pushCouponEvent(message)
                Toast.makeText(mContext, getMyString(messageId), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Every button event carries the fixed label "B", the current plan item, the device language
     * and the price tag.
     */
    private fun pushEvent(action: String) {
        AmplitudeModule.pushAmplitudeEvent("Pay_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("label", "B")
            put("item", amplitudeClicked)
            put("locale", Locale.getDefault().language.toString())
            put("type", userPriceTag)
        })
    }

    internal fun pushSuccessEvent() {
        // Maps the plan id to an item name; unknown ids report "else".
        val item = when (clicked) {
            "monthly_subscribe" -> "sub_1_month"
            "yearly_subscribe" -> "sub_1_year"
            "bundle" -> "bundle_30"
            else -> "else"
        }

        AmplitudeModule.pushAmplitudeEvent("Pay_Result", ArrayMap<String, Any>().apply {
            put("item", item)
            put("label", "success")
            // The value is the digit-only string of selectedPrice, e.g. "69000".
            put("value", selectedPrice.replace(Regex("[^\\d]"), ""))
            put("locale", Locale.getDefault().language.toString())
            put("type", userPriceTag)
        })
    }

    /**
     * Failure events carry the response name as detail and, unlike success events, no price value.
     */
    private fun pushFailEvent(status: String) {
        AmplitudeModule.pushAmplitudeEvent("Pay_Result", ArrayMap<String, Any>().apply {
            put("item", amplitudeClicked)
            put("label", "fail")
            put("locale", Locale.getDefault().language.toString())
            put("type", userPriceTag)
            put("detail", status)
        })
    }

    private fun pushCouponEvent(status: String) {
        AmplitudeModule.pushAmplitudeEvent("Coupon_Modal_Result", ArrayMap<String, Any>().apply {
            put("result", status)
        })
    }

    /**
     * Resolves resources through mContext, so it works only after onAttach has run.
     */
    internal fun getMyString(resId: Int, vararg formatArgs: Any?): String = let {
        it.mContext.getString(resId, *formatArgs)
    }
}
