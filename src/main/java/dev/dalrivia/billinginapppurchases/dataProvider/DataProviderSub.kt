/*
 * Keeps the fixed set of subscription product ids and the ProductDetails that the caller loads for
 * them. The caller turns getProductList into a query and feeds the results back through
 * setProductDetailsList. The lookups then read that stored list by product id and pick an offer.
 */
package dev.dalrivia.billinginapppurchases.dataProvider

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

class DataProviderSub {
    /**
     * This list is empty until setProductDetailsList runs, so lookups return null before then.
     */
    private var productDetailsList: List<ProductDetails> = emptyList()
    private val productIdsList: List<String> = listOf(
        "monthly_subscribe",
        "yearly_subscribe",
    )

    fun getProductList(): List<QueryProductDetailsParams.Product> {
        val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        for (id in productIdsList) {
            // Every id is queried as a SUBS product.
            val product = QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build()
            productList.add(product)
        }
        return productList.toList()
    }

    fun setProductDetailsList(productDetailsList: List<ProductDetails>) {
        Log.d("mainTag", "setProductDetailsList $productDetailsList")
        // Each call replaces the whole list and does not merge with the previous one.
        this.productDetailsList = productDetailsList
    }

    fun getProductDetailsList(): List<ProductDetails> {
        return this.productDetailsList
    }

    fun getProductDetail(type: String): ProductDetails? {
        // It returns the first match, or null if the id is missing.
        return productDetailsList.find { it.productId == type }
    }

    // Prefers the offer carrying the tag, otherwise the untagged (base) offer
    fun getOffer(productDetail: ProductDetails?, tag: String): ProductDetails.SubscriptionOfferDetails ?{
        // With offers [A tags ["x"], B tags []], the tag "x" gives A, and the tag "y" falls back
        // to B. It returns null when productDetail is null or neither search finds a match.
        return productDetail?.subscriptionOfferDetails?.firstOrNull { it.offerTags.contains(tag) } ?: productDetail?.subscriptionOfferDetails?.firstOrNull { it.offerTags.isEmpty() }
    }
}
