/*
 * Passes one user's challenge record (ids, a list of sleep times, a success count and an
 * application flag) between Android components through a Parcel. writeToParcel and the Parcel
 * constructor form a pair that must handle the fields in the same order, and the CREATOR companion
 * rebuilds instances through that constructor.
 */
package com.zenbetra.miraclenight_android.B_Event.data

import android.os.Parcel
import android.os.Parcelable

data class Challenge_7 (
    val uid : String? = "",
    val email : String? ="",
    var sleepTime : List<java.util.Date>? = mutableListOf<java.util.Date>(),
    var successDay : Long = 0,
    var doneApply: Boolean = false
):Parcelable {
    /**
     * Reads the fields back in the order writeToParcel writes them, so changing one side without
     * the other misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the count, then that many serialized dates, giving a mutable list.
            MutableList(parcel.readInt()) { parcel.readSerializable() as java.util.Date}
        },
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(email)
        // 0 marks a null list, 1 is followed by the size and the items
        val size = sleepTime?.size
        if(size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
            sleepTime?.forEach{
                parcel.writeSerializable(it)
            }
        }
        parcel.writeLong(successDay)
        parcel.writeInt(if(doneApply) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Challenge_7> {
        override fun createFromParcel(parcel: Parcel): Challenge_7 {
            return Challenge_7(parcel)
        }

        override fun newArray(size: Int): Array<Challenge_7?> {
            return arrayOfNulls(size)
        }
    }
}
