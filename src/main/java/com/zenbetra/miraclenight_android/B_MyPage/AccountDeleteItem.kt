/*
 * Pairs a title string with a content string as an immutable value.
 */
package com.zenbetra.miraclenight_android.B_MyPage

data class AccountDeleteItem(
    val item_title : String,
    val item_content : String
)
