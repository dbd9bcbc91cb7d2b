package com.zenbetra.miraclenight_android.M_DataManager.Http

import android.os.Parcel
import android.os.Parcelable

/**
 * One use of an invitation coupon, as the coupon server lists it in receivesDate: who used it and
 * when (usedDate is an ISO local date-time, e.g. "2024-03-01T21:30:00").
 */
data class ReceiveDate(
    val nickname: String,
    val usedDate: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(usedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveDate> {
        override fun createFromParcel(parcel: Parcel): ReceiveDate {
            return ReceiveDate(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveDate?> {
            return arrayOfNulls(size)
        }
    }
}
