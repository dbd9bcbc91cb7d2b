/*
 * Models one sleep record that is filled from a loosely typed map. A caller creates an empty
 * instance and then calls set, which matches each key against fixed names and casts its value to
 * the matching property's type.
 */
package com.zenbetra.miraclenight_android.C_Sleep

import java.time.LocalDateTime
import java.util.Date

/**
 * Every property is nullable and defaults to null, so anything the map lacks stays null. set never
 * writes docId, createdDate or convertedDate, so those must be assigned directly.
 */
data class Sleeps(
    var docId: String? = null,
    var createdDate: Date? = null,
    var convertedDate: LocalDateTime? = null,
    var endedAt: Long? = null,
    var startedAt: Long? = null,
    var wakeTimeSeconds: Long? = null,
    var audible: Boolean? = null,
    var uid: String? = null,
    var rating: Int? = null,
    var sleepComment: String? = null,
    var statusList: List<String>? = null,
    var statusActs: List<String>? = null,
    var statusFeels: List<String>? = null,
    var statusOthers: List<String>? = null,
    var tipId: String? = null,
    var selectedStatus: String? = null,
    var recommendVolume: Int? = null,
    var soundVolume: Int? = null,
    var asmrId: String? = null,
    var monauralId: String? = null,
    var meditation: String? = null
) {

    // Copies the values of known keys into the matching properties
    fun set(properties: HashMap<String, Any>) {
        // HashMap iteration order is unspecified, so if both "meditation" and "meditationId" are
        // present, which one ends up in meditation is not fixed. A "statusList" key always wins
        // over "selectedLabelList", because its branch assigns unconditionally while the other
        // only fills a null.
        for((key, value) in properties) {
            // Keys with no branch are ignored because this when has no else. A value of the wrong
            // type makes its cast throw ClassCastException, for example a Long under "rating".
            // List casts check only for a List and not its element types.
            when(key) {
                "recommendVolume" -> this.recommendVolume = value as Int?
                "startedAt" -> this.startedAt = value as Long?
                "meditation" -> this.meditation = value as String?
                "endedAt" -> this.endedAt = value as Long?
                "asmrId" -> this.asmrId = value as String?
                "rating" -> this.rating = value as Int?
                "monauralId" -> this.monauralId = value as String?
                "statusFeels" -> this.statusFeels = value as List<String>?
                "audible" -> this.audible = value as Boolean?
                "uid" -> this.uid = value as String?
                "tipId" -> this.tipId = value as String?
                "statusActs" -> this.statusActs = value as List<String>?
                "statusList" -> this.statusList = value as List<String>?
                "wakeTimeSeconds" -> this.wakeTimeSeconds = value as Long?
                "meditationId" -> this.meditation = value as String?
                "sleepComment" -> this.sleepComment = value as String?
                "selectedStatus" -> this.selectedStatus = value as String?
                "statusOthers" -> this.statusOthers = value as List<String>?
                // Used only while statusList is still unset
                "selectedLabelList" -> if(this.statusList?.plus(value) == null) { this.statusList = value as List<String>? }
                "soundVolume" -> this.soundVolume = value as Int?
                // Known keys without a matching property
                "success", "yesMeditation", "asmrVol", "email", "asmrTitle",
                "monauralVol", "selectedLabels", "sleepSeconds" -> {}
            }
        }

    }
}
