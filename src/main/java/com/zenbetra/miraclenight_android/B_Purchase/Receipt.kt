package com.zenbetra.miraclenight_android.B_Purchase

import java.util.Date

/**
 * Every property has a default, so Kotlin generates a no-argument constructor. purchaseState uses
 * the billing library's codes: 0 unspecified, 1 purchased, 2 pending.
 */
data class Receipt (

    // orderId => 일회성: (GPA.0000), 자동결제(GPA.0000..1)
    var orderId: String? = "GPA",

    var packageName: String = "com.zenbetra.miraclenight_android",

    // productId
    var productId: String = "",

    var purchaseTime: Long = 0,

    // 0(unspecified) 1(PURCHASED) 2(PENDING)
    var purchaseState: Int = 0,

    var purchaseToken: String = "",

    // 갯수
    var quantity: Int = 0,

    // 자동결제 여부
    var autoRenewing: Boolean = false,

    // 확인 여부
    var acknowledged: Boolean = false,

    // UserId
    var uid: String? = null,

    // Subscription
    var modifiedDate: Date? = null,
    var expiryDate: Long? = null,
)
