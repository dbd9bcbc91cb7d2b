/*
 * Describes a coupon, its limit and who received it and when, and passes it between Android
 * components as a Parcelable. The Parcel constructor mirrors writeToParcel field by field. The
 * receivesDate list is written as a count followed by each ReceiveDate's own parcel data, and read
 * back through ReceiveDate.CREATOR.
 */
package com.zenbetra.miraclenight_android.B_Event.data

import android.os.Parcel
import android.os.Parcelable

import com.zenbetra.miraclenight_android.M_DataManager.Http.ReceiveDate

data class CouponData(
    val ownerId : String,
    val couponId : String,
    val createdDate: String,
    val couponLimit: Int,
    val receivesUid : List<String>,
    val receivesDate : List<ReceiveDate>
    ) : Parcelable {
    /**
     * The !! assertions throw if a string or list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        mutableListOf<ReceiveDate>().apply {
            repeat(parcel.readInt()) {
                add(ReceiveDate.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
        parcel.writeString(couponId)
        parcel.writeString(createdDate)
        parcel.writeInt(couponLimit)
        parcel.writeStringList(receivesUid)
        // The count must come before the items so that the constructor's repeat knows how many
        // ReceiveDate entries to read.
        parcel.writeInt(receivesDate.size)
        receivesDate.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponData> {
        override fun createFromParcel(parcel: Parcel): CouponData {
            return CouponData(parcel)
        }

        override fun newArray(size: Int): Array<CouponData?> {
            return arrayOfNulls(size)
        }
    }
}
