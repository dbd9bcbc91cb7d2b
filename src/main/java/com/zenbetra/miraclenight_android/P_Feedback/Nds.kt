/*
 * Holds one score and its measurement time, defaulting to now and -1.
 */
package com.zenbetra.miraclenight_android.P_Feedback

import java.util.Calendar
import java.util.Date

data class Nds(
    val createdAt: Date = Calendar.getInstance().time,  // 측정일
    val nds: Int = -1
)
