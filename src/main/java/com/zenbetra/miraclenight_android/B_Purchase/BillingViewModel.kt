/*
 * Wraps the Play Billing client for subscription sales and turns its results into LiveData that
 * screens observe: booster type, coin count, whether sleep is allowed, price tag and displayed
 * prices. setBillingClient must run before startBillingConnection or purchaseSub, because
 * billingClient is lateinit. A successful connection starts two queries. Product details feed
 * offer selection and price strings, and owned subscriptions set the booster state. Purchases flow
 * from the billing UI through purchasesUpdatedListener to acknowledgement, then to the booster
 * update, a Firestore receipt and the payment callback, while coupons go through HttpRequest with
 * a token built from the user's uid and, when accepted, change the price tag and re-select offers.
 */
package com.zenbetra.miraclenight_android.B_Purchase

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.kakao.ad.tracker.KakaoAdTracker
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.A_Login.UserModule
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.M_DataManager.Http.HttpRequest
import com.zenbetra.miraclenight_android.R
import dev.dalrivia.billinginapppurchases.dataProvider.DataProviderSub
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * userData may be null; then the coin-based booster, tag derivation, the receipt uid and coupon
 * redemption all take their null paths.
 */
class BillingViewModel(private val userData: UserData?) : ViewModel() {
    /**
     * Assigned only in setBillingClient; any billing method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Holds the product list to query and the fetched ProductDetails; lazy, so it is built on
     * first use.
     */
    private val dataProviderSub by lazy { DataProviderSub() }
    /**
     * Offer picked by the latest purchaseSub call; its offerToken is what the billing flow
     * charges.
     */
    private var offer: ProductDetails.SubscriptionOfferDetails? = null
    /**
     * Offers chosen for the current price tag by setProductByTag; setPriceString reads their
     * pricing phases, and both stay null until product details arrive.
     */
    private var yearProduct: ProductDetails.SubscriptionOfferDetails? = null
    private var monthProduct: ProductDetails.SubscriptionOfferDetails? = null

    /**
     * Holds BUNDLE, NONE, YEARLY_SUB or MONTHLY_SUB once updateBoosterType has run, and null
     * before that.
     */
    private val _boosterType = MutableLiveData<String?>(null)
    val boosterType: LiveData<String?> = _boosterType

    /**
     * Coin count in the bundle case; 0 for subscriptions and for no access.
     */
    private val _boosterCount = MutableLiveData<Long?>(null)
    val boosterCount: LiveData<Long?> = _boosterCount

    /**
     * True for either subscription type, or for a bundle with coins above zero.
     */
    private val _canSleep = MutableLiveData(false)
    val canSleep: LiveData<Boolean> = _canSleep

    private val _pricingData = MutableLiveData<PricingData>()
    val pricingData: LiveData<PricingData> = _pricingData

    /**
     * Set together with pricingData by setPriceString to the phase the first price comes from, or
     * null when no offer was found.
     */
    var yearPricingPhase: ProductDetails.PricingPhase? = null
    var monthPricingPhase: ProductDetails.PricingPhase? = null

    /**
     * Price tag used to pick offers; posted by setUserTag and by coupon redemption.
     */
    private var _userPriceTag = MutableLiveData<String?>()
    val userPriceTag: LiveData<String?> = _userPriceTag
    private val firestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Set by the screen; while null, payment outcomes only reach the log because every call goes
     * through a safe call.
     */
    private var paymentCallback: PaymentCallback? = null
    private var couponCallback: CouponCallback? = null

    /**
     * The billing library calls this after each launched flow. It shows the dialog first, then on
     * OK acknowledges each purchase in PURCHASED state, leaving pending ones alone. A non-OK code,
     * such as a user cancel, goes to onFailure.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchasesList ->
            Log.d(TAG, "purchasesUpdatedListener: $purchasesList")

            paymentCallback?.showDialog()

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null or empty list does nothing here, so neither onSuccess nor onFailure is
                // called after the dialog.
                CoroutineScope(Dispatchers.Main).launch {
                    purchasesList?.forEach { purchase ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            try {
                                KakaoAdTracker.sendInAppPurchaseData(purchase.originalJson)
                            } catch (e: Exception) {
                                // ad tracking failures must not block the acknowledgement
                            }
                            // acknowledgePurchases skips purchases already acknowledged, so a
                            // redelivered purchase gives no second success callback.
                            acknowledgePurchases(purchase)
                        }
                    }
                }
            } else {
                paymentCallback?.onFailure(billingResult.responseCode)
            }
        }

    /**
     * The listener wired here receives every purchase update from flows launched by purchaseSub.
     */
    fun setBillingClient(mContext: Context) {
        billingClient =
            BillingClient.newBuilder(mContext).setListener(purchasesUpdatedListener).enablePendingPurchases()
                .build()
    }

    /**
     * start google play service billing client connection
     */

    fun startBillingConnection() {
        // Returns early when already connected, so repeated calls neither open a second connection
        // nor re-run the queries.
        if (billingClient.isReady) return
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Both queries run only after setup reports OK; a failed setup leaves prices
                    // and booster state at their initial values.
                    queryForAvailableSubProducts()
                    getSubscriptionPurchases()
                }
            }

            // Hands over to retryBillingServiceConnection, whose listener does not re-run the
            // product and purchase queries.
            override fun onBillingServiceDisconnected() {
                retryBillingServiceConnection()
            }
        })
    }

    /**
     * Calls startConnection in a loop. tries grows in the catch block and in the listener's
     * disconnect and non-OK callbacks. The loop ends when tries exceeds maxTries (5) or the setup
     * callback has set isConnectionEstablished.
     */
    fun retryBillingServiceConnection() {
        val maxTries = 5
        var tries = 1

        var isConnectionEstablished = false

        do {
            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        Log.e(TAG, "Billing connection disconnected")
                        tries++
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnectionEstablished = true
                            Log.d(TAG, "Billing connection retry succeeded.")
                        } else {
                            Log.e(TAG, "Billing connection retry failed: ${billingResult.debugMessage}")
                            tries++
                        }
                    }

                })
            } catch (e: Exception) {
                e.message?.let { Log.e(TAG, it) }
                tries++
            }
        } while (tries <= maxTries && !isConnectionEstablished)
    }

    /**
     * get available subscription
     */

    private fun queryForAvailableSubProducts() = CoroutineScope(Dispatchers.IO).launch {
        // Fetches details for the products listed by dataProviderSub. On OK with a non-empty
        // result it stores them and selects offers and prices for the current tag. An error or
        // empty list leaves earlier details and prices unchanged.
        Log.d(TAG, "queryForAvailableSubProducts")
        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(dataProviderSub.getProductList())
            .build()
        billingClient.queryProductDetailsAsync(productDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.isNotEmpty()) {
                    dataProviderSub.setProductDetailsList(productDetailsList.toList())
                    setProductByTag()
                }
            }
        }
    }

    /**
     * get subscription user purchased
     */

    private fun getSubscriptionPurchases() = CoroutineScope(Dispatchers.IO).launch {
        // Reads the subscriptions the account owns. With none, the BUNDLE branch of
        // updateBoosterType decides access from coins. Otherwise each purchase is acknowledged if
        // needed and its first product id sets the booster type, so with several purchases the
        // last update launched is the one left.
        Log.d(TAG, "startBillingConnection queryPurchases")

        val purchaseList = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(purchaseList) { billingResult, purchaseList ->
            Log.d(TAG, "queryPurchasesAsync purchaseList $purchaseList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchaseList.isEmpty()) {
                    updateBoosterType(BUNDLE)
                } else {
                    purchaseList.forEach { purchase ->
                        acknowledgePurchases(purchase)
                        updateBoosterType(purchase.products.first())
                    }
                }
            }
        }
    }

    /**
     * run google play billing ui
     */

    fun purchaseSub(activity: Activity, type: String, tag: String) {
        // Looks up product details for type and the offer for tag. If either is missing, nothing
        // is launched and no callback fires. The result of a launched flow arrives in
        // purchasesUpdatedListener.
        val productDetail = dataProviderSub.getProductDetail(type)
        offer = dataProviderSub.getOffer(productDetail, tag)

        if (productDetail != null && offer != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetail)
                    .setOfferToken(offer!!.offerToken)
                    .build()
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * acknowledge purchase for success transaction
     */

    private fun acknowledgePurchases(purchase: Purchase?) {
        // On an OK acknowledgement it updates the booster type, writes the receipt and calls
        // onSuccess, in that order; a non-OK result goes to onFailure. Null or already
        // acknowledged purchases produce no callback.
        Log.d(TAG, "acknowledgePurchases ${purchase?.orderId}")
        if (purchase != null && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                Log.d(TAG, "billingClient.acknowledgePurchase $purchase")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "BillingClient.BillingResponseCode.OK")
                    updateBoosterType(purchase.products.first())

                    updateReceipt(purchase)
                    paymentCallback?.onSuccess()
                } else {
                    paymentCallback?.onFailure(billingResult.responseCode)
                }
            }
        }
    }

    /**
     * update receipt to firestore
     */

    private fun updateReceipt(purchase: Purchase) = CoroutineScope(Dispatchers.Main).launch {
        // Looks up receipts by orderId. If none is found, a new document is created; otherwise the
        // first match is merged with the new values. Query failures and exceptions thrown while
        // building the query are both sent to Amplitude as Fail_Update_Receipt.
        Log.d(TAG, "updateReceipt ${purchase.orderId}")
        try {
            val newReceipt = convertPurchaseToReceipt(purchase)
            firestore.collection("Receipt").whereEqualTo("orderId", purchase.orderId).get()
                .addOnSuccessListener { result ->
                    Log.d(TAG, "updateReceipt success")
                    if (result.isEmpty) createReceipt(newReceipt) else updateReceiptDate(newReceipt, result.first())
                }.addOnFailureListener { error ->
                    Log.d(TAG, "updateReceipt fail")
                    AmplitudeModule.pushAmplitudeEvent(
                        "Fail_Update_Receipt",
                        ArrayMap<String, Any>().apply {
                            put("error", error)
                            put("purchase", newReceipt.toString())
                        }
                    )
                }
        } catch (e: Exception) {
            AmplitudeModule.pushAmplitudeEvent(
                "Fail_Update_Receipt",
                ArrayMap<String, Any>().apply {
                    put("error", e)
                    put("purchase", purchase.toString())
                }
            )
        }
    }

    /**
     * create a new document in firestore for receipt
     */

    private fun createReceipt(newReceipt: Receipt) {
        // document() with no id makes Firestore generate a new document id; the completion result
        // is ignored.
        Log.d(TAG, "can't find receipt\n create new one")
        firestore.collection("Receipt").document().set(newReceipt).addOnCompleteListener { }
    }

    /**
     * update a old document in firestore
     */

    private fun updateReceiptDate(newReceipt: Receipt, doc: QueryDocumentSnapshot) {
        // SetOptions.merge overwrites only the fields present in the new receipt and keeps the
        // document's other fields.
        Log.d(TAG, "addReceipt")
        firestore.collection("Receipt").document(doc.id)
            .set(newReceipt, SetOptions.merge()).addOnCompleteListener { }
    }

    /**
     * Takes only the first product id; modifiedDate is the device time at the moment the receipt
     * is built.
     */
    private fun convertPurchaseToReceipt(purchase: Purchase) = Receipt(
        orderId = purchase.orderId,
        packageName = purchase.packageName,
        productId = purchase.products.first().toString(),
        purchaseTime = purchase.purchaseTime,
        purchaseState = purchase.purchaseState,
        purchaseToken = purchase.purchaseToken,
        quantity = purchase.quantity,
        autoRenewing = purchase.isAutoRenewing,
        acknowledged = purchase.isAcknowledged,
        uid = userData?.uid,
        modifiedDate = Calendar.getInstance().time
    )

    /**
     * setUserTag maps the stored attribute to a price tag. pr69-fr14 and free-14-days give
     * TAG_PR69_FR14, pr69-fr7 and free-7-days give TAG_PR69_FR7, and pr44-fr7 keeps its tag. Any
     * other attribute gives TAG_PR69_FR7 when totalSleep is below 2 (e.g. 1), and null when it is
     * 2 or more or unknown. The result is posted and saved back as the attribute, null included.
     */
    fun setUserTag() {
        Log.d(TAG, "setUserTag")
        val userTag = when (userData?.attribute) {
            "pr69-fr14", "free-14-days" -> {
                TAG_PR69_FR14
            }

            "pr69-fr7", "free-7-days" -> {
                TAG_PR69_FR7
            }

            "pr44-fr7" -> {
                TAG_PR44_FR7
            }

            else -> {
                if (userData?.totalSleep != null) {
                    if (userData.totalSleep!! < 2) {
                        TAG_PR69_FR7
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        _userPriceTag.postValue(userTag)
        CoroutineScope(Dispatchers.IO).launch {
            UserModule.updateUser(hashMapOf("attribute" to userTag))
        }
        Log.d(TAG, "setUserTag done")
    }


    /**
     * Runs on IO and is launched without being awaited, so updateBoosterType continues before the
     * user record is written.
     */
    private fun updateUserState(state: String) = CoroutineScope(Dispatchers.IO).launch {
        Log.d(TAG, "updateUserState $state")
        UserModule.updateUser(hashMapOf("boosterType" to state))
    }

    /**
     * Runs on Main because it sets LiveData through value, which must happen on the main thread.
     * Both yearly ids map to YEARLY_SUB and both monthly ids to MONTHLY_SUB. Any other id clears
     * access.
     */
    private fun updateBoosterType(productId: String) = CoroutineScope(Dispatchers.Main).launch {
        Log.d(TAG, "updateBoosterType $productId")
        when (productId) {
            BUNDLE -> {
                Log.d(TAG, "BUNDLEv")
                // Example: coin 3 gives count 3, type BUNDLE and canSleep true, while coin 0 or
                // null gives NONE with canSleep false.
                if (userData?.coin != null && userData.coin!!.toInt() > 0) {
                    _boosterCount.value = userData.coin!!
                    _boosterType.value = BUNDLE
                    updateUserState(BUNDLE)
                    _canSleep.value = true
                    Log.d(TAG, "updateBoosterType _canSleep ${_canSleep.value}")
                    Log.d(TAG, "updateBoosterType _canSleep ${canSleep.value}")
                } else {
                    _boosterCount.value = 0L
                    _boosterType.value = NONE
                    updateUserState(NONE)
                    _canSleep.value = false
                    Log.d(TAG, "updateBoosterType _canSleep ${_canSleep.value}")
                    Log.d(TAG, "updateBoosterType _canSleep ${canSleep.value}")
                }
            }

            YEARLY_SUB, SUB_1_YEAR -> {
                Log.d(TAG, "YEARLY_SUB")
                _boosterCount.value = 0L
                _boosterType.value = YEARLY_SUB
                updateUserState(YEARLY_SUB)
                _canSleep.value = true
                Log.d(TAG, "updateBoosterType _canSleep ${_canSleep.value}")
                Log.d(TAG, "updateBoosterType _canSleep ${canSleep.value}")
            }

            MONTHLY_SUB, SUB_1_MONTH -> {
                Log.d(TAG, "MONTHLY_SUB")
                _boosterCount.value = 0L
                _boosterType.value = MONTHLY_SUB
                updateUserState(MONTHLY_SUB)
                _canSleep.value = true
                Log.d(TAG, "updateBoosterType _canSleep ${_canSleep.value}")
                Log.d(TAG, "updateBoosterType _canSleep ${canSleep.value}")
            }

            else -> {
                Log.d(TAG, "else")
                _boosterCount.value = 0L
                _boosterType.value = NONE
                updateUserState(NONE)
                _canSleep.value = false
                Log.d(TAG, "updateBoosterType _canSleep ${_canSleep.value}")
                Log.d(TAG, "updateBoosterType _canSleep ${canSleep.value}")
            }
        }
    }

    /**
     * An explicit priceTag wins over userPriceTag, because after postValue the LiveData has not
     * updated yet. A null tag reaches getOffer as the text "null".
     */
    private fun setProductByTag(priceTag: String? = null) {
        val tag = priceTag ?: userPriceTag.value
        Log.d(TAG, "setProductByTag")
        yearProduct = dataProviderSub.getOffer(
            dataProviderSub.getProductDetail(YEARLY_SUB),
            tag.toString()
        )
        monthProduct = dataProviderSub.getOffer(
            dataProviderSub.getProductDetail(MONTHLY_SUB),
            tag.toString()
        )

        setPriceString()
    }

    /**
     * Builds PricingData from both offers and keeps each chosen phase on the public fields. With
     * no offer found, the prices are empty strings and the phases null.
     */
    private fun setPriceString() {
        val (yearFirstPrice, yearOriginalPrice, yearDiscount, yearPricingPhase) = processPricingPhases(yearProduct?.pricingPhases?.pricingPhaseList)
        val (monthFirstPrice, monthOriginalPrice, monthDiscount, monthPricingPhase) = processPricingPhases(
            monthProduct?.pricingPhases?.pricingPhaseList
        )
        val pricingData = PricingData(
            yearDiscount,
            monthDiscount,
            yearFirstPrice,
            monthFirstPrice,
            yearOriginalPrice,
            monthOriginalPrice
        )
        this.monthPricingPhase = monthPricingPhase
        this.yearPricingPhase = yearPricingPhase
        _pricingData.postValue(pricingData)
        Log.d(TAG, "pricingData $pricingData")
        Log.d(TAG, "_pricingData ${_pricingData.value}")
        Log.d(TAG, "this.monthPricingPhase ${this.monthPricingPhase}")
        Log.d(TAG, "this.yearPricingPhase ${this.yearPricingPhase}")
    }

    /**
     * Returns empty prices, no discount and no phase when the offer has no phase list.
     */
    private fun processPricingPhases(phases: MutableList<ProductDetails.PricingPhase>?): PricingResult {
        Log.d(TAG, "processPricingPhases $phases")
        if (phases == null) return PricingResult("", "", null, null)

        phases.sortedBy { it.priceAmountMicros }

        // Reads phases in list order. Trial plus two phases, e.g. 0, 25,000,000 and 100,000,000
        // micros, gives the middle price first and discount (1 - 0.25) * 100 = 75. Trial plus one
        // phase uses that price for both with discount 0. Anything else takes the first phase with
        // discount null.
        val (firstPrice, originalPrice, discount, phase) = when {
            phases.size > 1 && phases[0].priceAmountMicros == 0L -> {
                if (phases.size > 2) {
                    // free trial, then a discounted first price, then the original price
                    val firstPricingPhase = phases[1].formattedPrice
                    val firstPrice = priceToString(firstPricingPhase)
                    val originalPrice = phases[2]
                    val discount = ((1 - (phases[1].priceAmountMicros.toFloat() / originalPrice.priceAmountMicros)) * 100).toInt()
                    val phase = phases[1]
                    PricingResult(
                        firstPrice, priceToString(originalPrice.formattedPrice), discount, phase
                    )
                } else {
                    val firstPricingPhase = phases[1].formattedPrice
                    val price = priceToString(firstPricingPhase)

                    PricingResult(price, price, 0, phases[1])
                }
            }

            else -> {
                val firstPricingPhase = phases.first().formattedPrice
                val priceString = priceToString(firstPricingPhase)
                PricingResult(priceString, priceString, null, phases.first())
            }
        }

        return PricingResult(firstPrice, originalPrice, discount, phase)
    }

    /**
     * Stops with a retry toast when no token can be made. Stops with a toast when the entered code
     * equals the coupon already stored for this user. With null userData it returns without any
     * callback.
     */
    suspend fun checkCoupon(coupon: String, couponCallback: CouponCallback) {
        val token = generateJWT()
        if (token.isNullOrEmpty()) {
            couponCallback.showToast(R.string.toast_try_again)
            return
        }
        val couponData = HttpRequest.getCouponData(token)
        if (couponData?.couponId.toString() == coupon) {
            couponCallback.pushCouponEvent("this user coupon")
            couponCallback.showToast(R.string.coupon_your)
            return
        }

        if (userData == null) return

        // Falls back to a fixed default name when the user has no nickname.
        val name = userData.nickname ?: "MiracleNight"

        val useCouponResult = HttpRequest.useCoupon(token, coupon, name)
        Log.d(TAG, "useCouponResult $useCouponResult")
        // free-7 gives TAG_PR69_FR7, while free-14 and SUCCESS give TAG_PR69_FR14, and discount-A
        // gives pr44-fr7. The three error strings go to fail with their messages, and any other
        // result triggers no callback.
        when (useCouponResult) {
            "free-7" -> updatePriceTag(coupon, TAG_PR69_FR7, couponCallback)
            "free-14" -> updatePriceTag(coupon, TAG_PR69_FR14, couponCallback)
            "discount-A" -> updatePriceTag(coupon, "pr44-fr7", couponCallback)

            "coupon already used" -> couponCallback.fail(
                "coupon already used",
                R.string.coupon_already_used
            )

            "can't find coupon" -> couponCallback.fail("can't find coupon", R.string.coupon_no_found)
            "can't use coupon" -> couponCallback.fail("can't use coupon", R.string.coupon_limit)
            "SUCCESS" -> updatePriceTag(coupon, TAG_PR69_FR14, couponCallback)
        }
    }

    /**
     * Saves the tag and the coupon id in one update, then passes the tag straight to
     * setProductByTag, since the posted value lands later.
     */
    private suspend fun updatePriceTag(couponId: String, priceTag: String, couponCallback: CouponCallback) {
        UserModule.updateUser(
            ArrayMap<String, Any?>().apply {
                put("attribute", priceTag)
                put("usedCoupon", couponId)
            }
        )
        _userPriceTag.postValue(priceTag)
        setProductByTag(priceTag)
        couponCallback.pushCouponEvent("SUCCESS")
        couponCallback.success()
    }

    /**
     * Encrypts the uid with HttpRequest.encryptWithSymmetricKey and exchanges it for a token. With
     * no userData or uid it returns null, which checkCoupon treats as failure.
     */
    private suspend fun generateJWT(): String? {
        val tokenHeader = userData?.uid.takeIf { userData != null && userData.uid != null }?.let {
            HttpRequest.encryptWithSymmetricKey(userData?.uid!!)
        } ?: return null
        return HttpRequest.getToken(tokenHeader)
    }

    /**
     * When BasicModule.isKorean() is true, it keeps only digits and commas and appends 원, so
     * "₩4,400" becomes "4,400원". Otherwise the store's formatted string is returned unchanged.
     */
    private fun priceToString(price: String): String {
        return if (BasicModule.isKorean()) {
            price.replace("[^\\d,]".toRegex(), "") + "원"
        } else {
            price
        }
    }

    /**
     * Replaces any earlier callback, so purchase results go to the most recent screen that
     * registered.
     */
    fun setCallBack(paymentCallback: PaymentCallback) {
        this.paymentCallback = paymentCallback
    }

    /**
     * checkCoupon reports through its own callback argument, not through this field.
     */
    fun setCouponCallBack(couponCallback: CouponCallback) {
        this.couponCallback = couponCallback
    }


    /**
     * Component order matters: setPriceString and processPricingPhases destructure it as first
     * price, original price, discount, phase.
     */
    data class PricingResult(
        val firstPrice: String,
        val originalPrice: String,
        val discount: Int?,
        val pricingPhase: ProductDetails.PricingPhase?
    )

    /**
     * showDialog runs when the purchase listener fires, before acknowledgement. onSuccess follows
     * an OK acknowledgement, and onFailure receives a billing response code.
     */
    interface PaymentCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
        fun showDialog()
    }

    interface CouponCallback {
        fun pushCouponEvent(message: String)
        fun showToast(messageId: Int)
        fun success()
        fun fail(message: String, messageId: Int)
    }

    /**
     * SUB_1_MONTH and SUB_1_YEAR are alternate product ids that updateBoosterType folds into
     * MONTHLY_SUB and YEARLY_SUB.
     */
    companion object {
        const val MONTHLY_SUB = "monthly_subscribe"
        const val SUB_1_MONTH = "subscribe_1_month"

        const val YEARLY_SUB = "yearly_subscribe"
        const val SUB_1_YEAR = "subscribe_1_year"

        const val BUNDLE = "bundle"
        const val NONE = "none"

        /**
         * Price tags chosen by setUserTag and coupon redemption, then passed to getOffer to pick
         * an offer.
         */
        const val TAG_PR44_FR7 = "pr44-fr7"
        const val TAG_PR69_FR14 = "pr69-fr14"
        const val TAG_PR69_FR7 = "pr69-fr7"
        const val TAG_REPAY = "pr69"

        const val TAG_FREE30DAYS = "free-30-days"
        const val TAG_FREE14DAYS = "free-14-days"
        const val TAG_FREE7DAYS = "free-7-days"

        const val COUPON_PR44_FR7_1 = "ASANYOUTH"
        const val COUPON_PR44_FR7_2 = "68750856"
        const val COUPON_PR44_FR7_3 = "robinisthebest"

        private const val TAG = "mainTag"
    }
}
