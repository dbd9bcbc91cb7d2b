/*
 * Room entity for one row of sleep_asmr_table, keyed by audio_id, with Korean and English title
 * and category, a new flag and a like flag. It is Parcelable so it can travel in Bundles or
 * Intents.
 */
package com.zenbetra.miraclenight_android.B_Asmr.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "sleep_asmr_table")
@Parcelize
data class SleepAsmr
constructor(
    @PrimaryKey()
    @ColumnInfo(name = "audio_id")
    var audioId: String = "",

    @ColumnInfo(name = "title_ko")
    var title_ko: String? = "",

    @ColumnInfo(name = "title_en")
    var title_en: String? = "",

    @ColumnInfo(name = "category_ko")
    var category_ko: String? = "",

    @ColumnInfo(name = "category_en")
    var category_en: String? = "",

    @ColumnInfo(name = "is_new")
    var _isNew: Boolean? = false,

    @ColumnInfo(name = "is_like")
    var _isLike: Boolean? = false

): Parcelable
