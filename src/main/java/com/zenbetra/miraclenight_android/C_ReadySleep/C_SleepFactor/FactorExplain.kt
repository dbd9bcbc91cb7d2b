/*
 * Data record for one factor explanation, with defaults for every field.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor

data class FactorExplain(
    val title : String = "",
    val num : Int = 1,
    val eng : String = "",
    val explain : String = ""
)
