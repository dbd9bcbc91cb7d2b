/*
 * Applies one fixed Typeface to the text it covers, setting it on the paint for both measuring and
 * drawing.
 */
package com.zenbetra.miraclenight_android.M_DataManager

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(p: TextPaint) {
        p.typeface = typeface
    }

    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
    }
}
