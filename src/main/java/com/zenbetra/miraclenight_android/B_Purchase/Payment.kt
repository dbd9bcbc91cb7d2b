/*
 * Declares the billing contract that a Play Billing implementation must fulfil: connecting,
 * querying owned purchases and product details, launching and acknowledging purchases, and
 * creating, fetching and updating Receipt records. Extending both listener interfaces lets the
 * implementer receive its own billing callbacks.
 */
package com.zenbetra.miraclenight_android.B_Purchase

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zenbetra.miraclenight_android.A_Login.UserData
import java.util.Date

interface Payment: PurchasesUpdatedListener, ProductDetailsResponseListener {

    fun startBillingConnection(billingConnectionState: MutableLiveData<Boolean>, userData: UserData)
    fun retryBillingServiceConnection()
    fun queryPurchases(userData: UserData)
    fun queryProductDetails()
    /**
     * Restated from ProductDetailsResponseListener, so handing this object to a product details
     * query routes the results here.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
    fun acknowledgePurchases(purchase: Purchase)
    /**
     * Requires a specific subscription offer alongside the product, since subscription purchases
     * are launched for one chosen offer.
     */
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails, subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails)
    fun noSubscription(userData: UserData)
    fun updateExpireDate(purchaseDate: Date, recentExpiryDate: Date, type: Int): Date
    suspend fun getReceipt(orderId: String): Receipt
    fun create2Receipt(purchase: Purchase)
    fun update2Receipt(receipt: Receipt)
    suspend fun setCoin(userData: UserData)
}
