/*
 * Holds one analytics event: a required type plus an optional action, label, value and attribute
 * map; the extra constructors set omitted fields to null.
 */
package com.zenbetra.miraclenight_android.M_Amplitude

import android.util.ArrayMap

data class EventFrame(
    var eventType:String,
    var action:String?=null,
    var label:String?=null,
    var value:Any?=null,
    var attributes: Map<String,Any?>?=null
) {
    constructor(eventType: String) : this(eventType, null, null, null, null)

    constructor(eventType: String, action: String) : this(eventType, action, null, null, null)
}
