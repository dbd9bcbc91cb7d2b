/*
 * Plain value holder for an emoji and two optional text fields.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

data class BasicPurpose(
    val emoji: String? = null,
    val korPurpose: String? = null,
    val engPurpose: String? = null
)
