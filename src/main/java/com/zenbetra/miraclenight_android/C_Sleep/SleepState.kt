/*
 * Names the three phases of a sleep session, each paired with a lowercase string.
 */
package com.zenbetra.miraclenight_android.C_Sleep

enum class SleepState(val state: String) {
    PREPARING("preparing"),
    SLEEPING("sleeping"),
    WAKEUP("wakeup"),
}
