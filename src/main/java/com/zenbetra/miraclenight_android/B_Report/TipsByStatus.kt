/*
 * Pairs an id with the tip text; both default to empty strings.
 */
package com.zenbetra.miraclenight_android.B_Report

data class TipsByStatus(
    var id: String = "",
    var tip: String = "",
)
