/*
 * Room entity for one meditation, keyed by audioId, with two optional description strings. It
 * implements Parcelable by hand, so writeToParcel and CREATOR must handle the same three strings
 * in the same order.
 */
package com.zenbetra.miraclenight_android.C_Meditation.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Meditation(
    @PrimaryKey
    var audioId: String = "",
    var description_en: String? = "",
    var description_ko: String? = ""
) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioId)
        dest.writeString(description_en)
        dest.writeString(description_ko)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meditation> = object : Parcelable.Creator<Meditation> {
            // Fields are read in the order writeToParcel wrote them. The !! throws if audioId was
            // written as null, which its non-null type rules out.
            override fun createFromParcel(source: Parcel): Meditation = Meditation(
                source.readString()!!,
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Meditation?> = arrayOfNulls(size)
        }
    }
}
