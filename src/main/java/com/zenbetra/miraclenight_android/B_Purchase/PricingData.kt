/*
 * Yearly and monthly plan prices as strings, plus discounts; every field defaults to null.
 */
package com.zenbetra.miraclenight_android.B_Purchase

data class PricingData(
    val yearDiscount: Int? = null,
    val monthDiscount: Int? = null,

    // USER가 실제 지급하는 금액
    val yearByYearPrice: String? = null,
    val monthByMonthPrice: String? = null,

    // 원가
    val originalYearPrice: String? = null,
    val originalMonthPrice: String? = null
)
