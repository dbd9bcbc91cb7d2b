/*
 * Int resource IDs for one note's drawables and text.
 */
package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus

data class SleepNote(
    val unclicked : Int,
    val clicked : Int,
    val korText : Int,
    val engText : Int
)
