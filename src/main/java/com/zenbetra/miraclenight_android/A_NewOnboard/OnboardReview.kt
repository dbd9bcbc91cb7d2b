/*
 * Holds one review's writer and text, both defaulting to empty.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

data class OnboardReview(
    val writer: String = "",
    val content: String = ""
)
