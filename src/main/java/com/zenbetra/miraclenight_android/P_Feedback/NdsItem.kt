/*
 * Holds the text that NdsAdapter binds into one list row.
 */
package com.zenbetra.miraclenight_android.P_Feedback

data class NdsItem (
    val item_content : String
)
