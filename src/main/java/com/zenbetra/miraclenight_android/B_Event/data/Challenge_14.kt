/*
 * Holds one user's 14-day challenge record: sleep dates, success count and apply flag.
 */
package com.zenbetra.miraclenight_android.B_Event.data

import java.util.Date

data class Challenge_14(
    val uid : String? = "",
    val email : String? = "",
    var sleepTime : List<Date>? = mutableListOf(),
    var successDay : Long = 0,
    var doneApply : Boolean = false
) {}
