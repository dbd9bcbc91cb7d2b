/*
 * Plain data for one row of the channel list and its layout type.
 */
package com.zenbetra.miraclenight_android.A_BasicInfo

data class BasicChannel(
    var viewType: Int = 1,
    var emoji: String? = null,
    var img: Int? = null,
    var channel: String? = null,
    var explain: String? = null

)
