/*
 * Builds a subscription paywall and takes a purchase from plan choice through to analytics. When
 * HomeViewModel's billingViewModelSet emits true, the fragment starts observing BillingViewModel
 * pricing data. Each pricing update fills the price rows, lays out the trial-dependent text from
 * the user's price tag, and the same emission also registers the payment callback. Click handlers
 * and the pricing observer write the fields clicked, selectedPrice, userPriceTag and freeDays; the
 * pay button, the payment callback and the analytics helpers read them. Success, failure and
 * coupon results go to Amplitude, and a success also logs a Firebase purchase event and updates a
 * user attribute.
 */
package com.zenbetra.miraclenight_android.B_Purchase

import android.content.Context
import android.content.Intent
import android.graphics.Paint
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.FirebaseAnalytics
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
import com.zenbetra.miraclenight_android.databinding.FragmentPaymentDBinding

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

/**
 * Paywall screen whose analytics label is new_D; it keeps the plan-selection state that the
 * purchase flow reads after the billing result returns.
 */
class PaymentDFragment : Fragment() {
    /**
     * Set in onAttach, so the lazy dialogs and getMyString, which all use it, must not run before
     * the fragment is attached.
     */
    lateinit var mContext: Context
    private val SCENE = "Pay"
    /**
     * Inflated on first access, which happens in onCreateView; because the delegate is lazy, every
     * later onCreateView returns this same binding root.
     */
    private val binding by lazy { FragmentPaymentDBinding.inflate(layoutInflater) }
    /**
     * Stays at this default until the user taps a plan row; analytics keep only its digits, so
     * "69,000" is reported as 69000.
     */
    private var selectedPrice: String = "69,000"
    /**
     * Rewritten by setDetailView; setBottomText branches on whether it is zero, so setDetailView
     * must run before it, as the pricing observer does.
     */
    private var freeDays = 7
    /**
     * Keeps "none" until pricing data arrives; it is then the toString of BillingViewModel's
     * userPriceTag value, so a null value becomes the text "null".
     */
    private var userPriceTag: String = "none"
    /**
     * Product key passed to purchaseSub and used to name the success event; amplitudeClicked holds
     * the analytics form of the same choice for Pay_Button and fail events.
     */
    private var clicked: String = "yearly_subscribe"
    private var amplitudeClicked: String = "yearly_subscribe"
    /**
     * Nullable because activity can be null when this is first read; it is scoped to the activity,
     * so it is the instance that activity's ViewModelProvider returns.
     */
    private val billingViewModel: BillingViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[BillingViewModel::class.java]
        }
    }
    /**
     * requireActivity throws if the fragment is detached on first access.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
    private val loadingDialog by lazy {
        LoadingDialog(mContext)
    }
    /**
     * Built once and reused; its button closes the dialog and asks HomeActivity to go home, and
     * any exception, such as a failed cast, is swallowed.
     */
    private val customDialog by lazy {
        val dialog = OneButtonDialog(mContext, "결제 완료", "이용권 구매가 완료되었습니다.")
        dialog.setOnDialogClickListener(object : OneButtonDialog.OnOneButtonDialogClickListener {
            override fun onCallback(toast: String) {
                dialog.dismiss()
                try {
                    (activity as HomeActivity).getToHome()
                } catch (e: Exception) {
                }
            }
        })
        dialog
    }

    // string 가져오기
    private fun getMyString(id: Int, vararg string: Any?): String {
        return mContext.getString(id, *string)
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
     * Order: observers first, then the text and images that do not depend on pricing, then click
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewModelObserver()
        initView()
        setClickListeners()
    }

    private fun setViewModelObserver() {
        // Uses the activity as lifecycle owner, so the observer lasts as long as the activity
        // rather than this view; each true emission registers the pricing observer and the payment
        // callback again.
        homeViewModel.billingViewModelSet.observe(requireActivity()) {
            Log.d("mainTag", "billingViewModelSet $it")
            if (it == true) {
                initBillingViewModel()
                setPaymentCallback()
            }
        }
    }

    private fun initBillingViewModel() {
        Log.d("mainTag", "initBillingViewModel")

        // Order inside matters: setDetailView sets freeDays and the trial text, and setBottomText
        // then reads freeDays and the year price that setItemView wrote.
        billingViewModel?.pricingData?.observe(requireActivity()) {
            Log.d("mainTag", "observe $it")
            userPriceTag = billingViewModel?.userPriceTag?.value.toString()
            setItemView(it)
            setDetailView(userPriceTag)
            // Bottom text always uses the yearly wording here, whatever clicked currently holds.
            setBottomText("yearly_subscribe")
        }
    }

    private fun initView() {
        setViewByLanguage()
        setReview()
        setAdvantageView()
        setPercentView() // new_D
    }

    /**
     * Chooses the Korean or the default image variants for the two illustrations.
     */
    private fun setViewByLanguage() {
        binding.apply {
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
            itemReview1.txtContent.text = getMyString(R.string.payment_review_1_content)
            itemReview1.txtWriter.text = getMyString(R.string.payment_review_1_writer)

            itemReview2.txtContent.text = getMyString(R.string.payment_review_2_content)
            itemReview2.txtWriter.text = getMyString(R.string.payment_review_2_writer)

            itemReview3.txtContent.text = getMyString(R.string.payment_review_3_content)
            itemReview3.txtWriter.text = getMyString(R.string.payment_review_3_writer)
        }
    }

    private fun setAdvantageView() {
        binding.apply {
            itemUsage1.txtContent.text = getMyString(R.string.payment_advantage_1)
            itemUsage2.txtContent.text = getMyString(R.string.payment_advantage_2)
            itemUsage3.txtContent.text = getMyString(R.string.payment_advantage_3)
            itemUsage4.txtContent.text = getMyString(R.string.payment_advantage_4)
            itemUsage5.txtContent.text = getMyString(R.string.payment_advantage_5)

            itemUsage6.txtContent.text = getMyString(R.string.payment_advantage_6)
            // The sixth advantage row is drawn in two gray shades, unlike rows one to five.
            itemUsage6.icMoon.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_77))
            itemUsage6.txtContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_128))
        }
    }

    private fun setPercentView() { // new_D
        // The user's purpose selects the percentage and the explanation shown; a null or unlisted
        // purpose falls back to the same text as enter_sleep.
        when (homeViewModel.purpose.value) {
            "wake_up_often" -> {
                binding.txtPercent.text = "56"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_2)
            }
            "enter_sleep" -> {
                binding.txtPercent.text = "18"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_1)
            }
            "tired_all_day" -> {
                binding.txtPercent.text = "57"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_6)
            }
            "short_sleep" -> {
                binding.txtPercent.text = "16"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_5)
            }
            "hard_to_wake_up" -> {
                binding.txtPercent.text = "20"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_4)
            }
            else -> {
                binding.txtPercent.text = "18"
                binding.txtExplainPercent.text = getMyString(R.string.payment_d_percent_1)
            }
        }
    }


    private fun setItemView(pricingData: PricingData?) {
        Log.d("mainTag", "priceingData $pricingData")

        binding.apply {
            // Prices are shown as BillingViewModel formatted them; a null pricingData leaves these
            // views with null text.
            txtYearPrice.text = pricingData?.yearByYearPrice
            txtMonthPrice.text = pricingData?.monthByMonthPrice

            txtYearOriginPrice.text = pricingData?.originalYearPrice
            txtMonthOriginPrice.text = pricingData?.originalMonthPrice

            // Assigning the flag outright replaces any other paint flags, leaving strike-through
            // only.
            txtYearOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            txtMonthOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // 최초 값
            if (pricingData?.yearDiscount == 0 || pricingData?.yearDiscount == null) {
                txtYearDiscount.text = getMyString(R.string.payment_best)
                txtMonthDiscount.text = getMyString(R.string.payment_best)
            } else {
                txtYearDiscount.text = getMyString(R.string.payment_b_discount, pricingData.yearDiscount)
                txtMonthDiscount.text = getMyString(R.string.payment_b_discount, pricingData.monthDiscount)
            }
            // Matches the default yearly selection; btnClicked swaps which discount label is
            // visible later.
            txtYearDiscount.makeVisible()
            txtMonthDiscount.makeGone()
        }
    }

    private fun setDetailView(tag: String?) {
        Log.d("mainTag", "tag $tag")
        binding.apply {
            // layout and free trial days depend on the user's price tag
            when (tag) {
                "pr69-fr7" -> {
                    freeDays = 7
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.apply {
                        isEnabled = true
                    }
                }
                "pr44-fr7" -> {
                    freeDays = 7
                    txtYearOriginPrice.makeVisible()
                    txtMonthOriginPrice.makeVisible()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.text = getMyString(R.string.coupon_applied)
                    btnCoupon.apply {
                        isEnabled = false
                    }
                }
                "pr69-fr14" -> {
                    freeDays = 14
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeVisible()
                    btnCoupon.text = getMyString(R.string.coupon_applied)
                    btnCoupon.apply {
                        isEnabled = false
                    }
                }
                else -> {
                    // Sets txtTerm and txtFreeTrial here because the freeDays == 0 branch below
                    // does not set them.
                    freeDays = 0
                    txtYearOriginPrice.makeGone()
                    txtMonthOriginPrice.makeGone()
                    txtYearDiscount.makeVisible()
                    txtMonthDiscount.makeGone()
                    layoutPeriod.makeGone()
                    btnCoupon.apply {
                        isEnabled = true
                    }
                    txtTerm.text = getMyString(R.string.payment_manage)
                    txtFreeTrial.text = getMyString(R.string.payment_welcome_back)
                }
            }
            // These four texts are formatted even when freeDays is zero, e.g. with 14 for
            // pr69-fr14.
            txtTitlePeriod.text = getMyString(R.string.payment_title_period, freeDays)
            txtFreeTitle.text = getMyString(R.string.payment_period_free_title, freeDays)
            txtAfterTitle.text = getMyString(R.string.payment_period_after_title, freeDays)
            txtAfterContent.text = getMyString(R.string.payment_period_after_content, freeDays)
            // With no trial, txtCancel is hidden and btnPay keeps its old text until setBottomText
            // writes the repay price.
            if (freeDays == 0) {
                txtCancel.makeGone()
            } else {
                txtCancel.text = getMyString(R.string.payment_cancel, freeDays)
                txtTerm.text = getMyString(R.string.payment_term, freeDays)
                btnPay.text =  getMyString(R.string.payment_btn, freeDays)
            }

            // Sends an event each time pricing data arrives, carrying the title text shown at that
            // moment.
            AmplitudeModule.pushAmplitudeEvent(SCENE, ArrayMap<String, Any>().apply {
                put("label", "new_D")
                put("title", binding.txtTitle.text.toString())
            })
        }
    }

    private fun setPaymentCallback() {
        // Hands BillingViewModel the handlers it uses to report the outcome of purchaseSub.
        billingViewModel?.setCallBack(object : BillingViewModel.PaymentCallback {
            override fun showDialog() {
                try {
                    loadingDialog.show()
                } catch (e: Exception) {
                }
            }

            override fun onSuccess() {
                // Success work starts after 1500 ms on a Timer thread; the steps that touch
                // analytics and dialogs are launched in lifecycleScope.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        Log.d("mainTag", "payment success")
                        loadingDialog.dismiss()
                        lifecycleScope.launch {
                            pushSuccessEvent()

                            // Revenue uses the digits of the selected price, e.g. "69,000" becomes
                            // 69000; toLong throws if no digits remain.
                            AmplitudeModule.pushRevenue(selectedPrice.replace("[^\\d]".toRegex(), "").toLong(), clicked, userPriceTag)
                            // The Firebase value comes from the pricing phase of the chosen plan,
                            // not from selectedPrice.
                            logPurchaseEvent(clicked, getPricingPhase(clicked, billingViewModel), userPriceTag, AmplitudeModule.firebaseAnalytics)

                            setUserAttribute()

                            // If the success dialog cannot be shown, navigation goes straight home
                            // instead.
                            try {
                                customDialog.show()
                            } catch (e: Exception) {
                                (activity as HomeActivity).getToHome()
                            }
                        }
                    }
                }, 1500)
            }

            override fun onFailure(errorCode: Int) {
                loadingDialog.dismiss()
                // Three codes get their own toast; every other code gets a generic toast, and a
                // fail event is sent only for the codes listed below.
                if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(mContext, getMyString(R.string.toast_payment_cancel), Toast.LENGTH_SHORT).show()
                    pushFailEvent("USER_CANCELED")
                } else if (errorCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    Toast.makeText(mContext, getMyString(R.string.toast_payment_already_have), Toast.LENGTH_SHORT).show()
                    pushFailEvent("ITEM_ALREADY_OWNED")
                } else if (errorCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    Toast.makeText(mContext, "결제중에 에러가 발생했습니다.", Toast.LENGTH_SHORT).show()
                    pushFailEvent("BILLING_UNAVAILABLE")
                } else {
                    Toast.makeText(mContext, getMyString(R.string.toast_payment_error), Toast.LENGTH_SHORT).show()
                    // Matched by number to the BillingClient response codes, e.g. 2 is reported as
                    // SERVICE_UNAVAILABLE.
                    when (errorCode) {
                        -3 -> pushFailEvent("SERVICE_TIMEOUT")
                        -2 -> pushFailEvent("FEATURE_NOT_SUPPORTED")
                        -1 -> pushFailEvent("SERVICE_DISCONNECTED")
                        2 -> pushFailEvent("SERVICE_UNAVAILABLE")
                        8 -> pushFailEvent("ITEM_NOT_OWNED")
                        4 -> pushFailEvent("ITEM_UNAVAILABLE")
                        5 -> pushFailEvent("DEVELOPER_ERROR")
                        6 -> pushFailEvent("ERROR")
                    }
                }
            }
        })
    }

    /**
     * The parameter shadows the clicked field. With a trial, only the free-trial line changes;
     * without one, the pay button shows the repay price, and any other key falls back to the
     * yearly trial wording.
     */
    private fun setBottomText(clicked: String) {
        binding.apply {
            if (freeDays != 0) {
                if (clicked == "yearly_subscribe") {
                    txtFreeTrial.text = getMyString(R.string.payment_free_trial_year, txtYearPrice.text)
                } else if (clicked == "monthly_subscribe") {
                    txtFreeTrial.text = getMyString(R.string.payment_free_trial_month, txtMonthPrice.text)
                }
            } else {
                if (clicked == "yearly_subscribe") {
                    btnPay.text = getMyString(R.string.payment_repay_year, txtYearPrice.text)
                } else if (clicked == "monthly_subscribe") {
                    btnPay.text = getMyString(R.string.payment_repay_month, txtMonthPrice.text)
                } else {
                    btnPay.text = getMyString(R.string.payment_free_trial_year, txtYearPrice.text)
                }
            }
        }
    }


    private fun setClickListeners() {
        binding.apply {
            btnCoupon.setOnClickListener {
                pushEvent(btnCoupon.text.toString())
                showDialog()
            }

            // btnClicked must run first so clicked matches the price stored and the text shown.
            layoutYear.setOnClickListener {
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
                pushEvent("Pay")
                // The result arrives later through the handlers that setPaymentCallback
                // registered, which read clicked and selectedPrice as they are at that time.
                billingViewModel?.purchaseSub(requireActivity(), clicked, userPriceTag)
            }

            // The cast throws if the host activity is not a HomeActivity.
            btnQuit.setOnClickListener {
                pushEvent("X")
                (activity as HomeActivity).getToHome()
            }

            btnTerm1.setOnClickListener {
                pushEvent("Terms")
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMyString(R.string.uri_term_of_use))))
            }
            btnTerm2.setOnClickListener {
                pushEvent("Privacy")
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMyString(R.string.uri_privacy_policy))))
            }
        }
    }

    /**
     * Any other type still overwrites clicked, but leaves the visuals and amplitudeClicked
     * unchanged.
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

    private fun setUserAttribute() = lifecycleScope.launch {
        // E.g. tag pr69-fr7 gives the attribute "pr69-fr7-purchased".
        val attribute = "$userPriceTag-purchased"
        val purchasedAttribute = hashMapOf("attribute" to attribute)
        UserModule.updateUser(purchasedAttribute)
    }

    /**
     * A new dialog is created on each tap; confirming sends its text to checkCoupon, and a null
     * coupon becomes "null" through toString.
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
                    Toast.makeText(mContext, getMyString(R.string.toast_cancel), Toast.LENGTH_SHORT).show()
                }
            }
        })
        dialog.show()
        requireActivity().overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }

    /**
     * On success the coupon button is locked with the applied label, the same state that the
     * pr44-fr7 and pr69-fr14 tags set.
     */
    private fun checkCoupon(coupon: String) = lifecycleScope.launch {
        billingViewModel?.checkCoupon(coupon, object : BillingViewModel.CouponCallback {
            override fun success() {
                binding.btnCoupon.text = getMyString(R.string.coupon_applied)
                binding.btnCoupon.apply {
                    isEnabled = false
                }
                Toast.makeText(mContext, getMyString(R.string.coupon_applied), Toast.LENGTH_SHORT).show()
            }

            // Records the failure reason before showing the message resource the view model
            // supplied.
            override fun fail(fail :String, id: Int) {
                pushCouponEvent(fail)
                Toast.makeText(mContext, getMyString(id), Toast.LENGTH_SHORT).show()
            }

            override fun showToast(id: Int) {
                Toast.makeText(mContext, getMyString(id), Toast.LENGTH_SHORT).show()
            }

            override fun pushCouponEvent(message: String) {
                AmplitudeModule.pushAmplitudeEvent("Coupon_Modal_Result", ArrayMap<String, Any>().apply {
                    put("result", message)
                })
            }
        })
    }

    private fun pushEvent(action: String) {
        // Each button event carries the current plan label and price tag, so a tap before pricing
        // arrives reports type "none".
        AmplitudeModule.pushAmplitudeEvent("Pay_Button", ArrayMap<String, Any>().apply {
            put("action", action)
            put("label", "B")
            put("item", amplitudeClicked)
            put("locale", Locale.getDefault().language)
            put("type", userPriceTag)
        })
    }

    private fun pushSuccessEvent() {
        // Maps the product key to the item name; any unlisted key is reported as "else".
        val tag = when (clicked) {
            "bundle" -> "bundle_30"
            "yearly_subscribe" -> "sub_1_year"
            "monthly_subscribe" -> "sub_1_month"
            else -> "else"
        }

        AmplitudeModule.pushAmplitudeEvent("Pay_Result", ArrayMap<String, Any>().apply {
            put("item", tag)
            put("label", "success")
            // Digits only, e.g. "69,000" is sent as the string "69000".
            put("value", selectedPrice.replace("[^\\d]".toRegex(), ""))
            put("locale", Locale.getDefault().language)
            put("type", userPriceTag)
        })
    }

    private fun pushFailEvent(status: String) {
        AmplitudeModule.pushAmplitudeEvent("Pay_Result", ArrayMap<String, Any>().apply {
            put("item", amplitudeClicked)
            put("label", "fail")
            put("locale", Locale.getDefault().language)
            put("type", userPriceTag)
            put("detail", status)
        })
    }

    /**
     * Returns the pricing phase the view model holds for the chosen plan, or null for any other
     * key or a null model.
     */
    fun getPricingPhase(clicked: String, model: BillingViewModel?): ProductDetails.PricingPhase? {
        return when (clicked) {
            "yearly_subscribe" -> model?.yearPricingPhase
            "monthly_subscribe" -> model?.monthPricingPhase
            else -> null
        }
    }

    fun logPurchaseEvent(clicked: String, pricingPhase: ProductDetails.PricingPhase?, userPriceTag: String, firebaseAnalytics: FirebaseAnalytics) {
        val bundle = Bundle()
        bundle.putString("items", clicked)
        bundle.putString("currency", pricingPhase?.priceCurrencyCode)
        // Micros are converted to currency units, e.g. 69,000,000,000 becomes 69000.0; a null
        // phase gives 0.0 and a null currency.
        bundle.putDouble("value", (pricingPhase?.priceAmountMicros?: 0) / 1000000.0)
        bundle.putString("coupon", userPriceTag)
        Log.d("mainTag", "bundle $bundle")
        firebaseAnalytics.logEvent("purchase", bundle)
        Log.d("mainTag", "push success")
    }
}
