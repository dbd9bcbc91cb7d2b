/*
 * Holds one user's profile, sleep, purchase, coupon and survey fields as a mutable record, and
 * copies values into it from a key-value map. The constructor gives every field a default, so the
 * record can be built empty and filled later through set. Each map key names one property, and set
 * changes only the properties whose keys are in the map. firebaseMessageToken has no key in set,
 * so only the constructor or a direct assignment changes it.
 */
package com.zenbetra.miraclenight_android.A_Login

import com.zenbetra.miraclenight_android.C_Sleep.SleepState
import com.zenbetra.miraclenight_android.P_Feedback.Nds
import java.util.Date

/**
 * Every field is nullable and defaults to null, except isReferral, which defaults to false. As a
 * data class, equality, hashCode and copy cover all of these constructor properties.
 */
data class UserData (
    var coin : Long? = null,
    var email : String? = null,
    var uid : String? = null,
    var userName : String? = null,
    var createdDate : Long? = null,
    var modifiedDate : Date? = null,
    var totalSleep : Long? = null,
    var gender : String? = null,
    var purchaseNum : Long? = null,
    var sleepContent : Boolean? = null,
    var attribute : String? = null,
    var ndsList : MutableList<Nds>? = null,
    var deleted : Boolean? = null,
    var nickname : String? = null,
    var channel : String? = null,
    var purpose : List<String>? = null,
    var birth : Long? = null,
    var sleepState : SleepState? = null,
    var wakeTime : Date? = null,
    var boosterType : String? = null,
    var freeBooster : Long? = null,
    var doneReview : Boolean? = null,
    var expiresDate : Long? = null,
    var originalPurchaseDate : Long? = null,
    var successEvent : List<String>? = null,
    var firebaseMessageToken : String? = null,
    var satisfaction : Int? = null,
    var satisfactionComment : String? = null, // 만족도 설문, 코멘트
    var usedCoupon : String? = null,
    var myCoupon : String? = null,
    var isReferral : Boolean? = false
) {
    // Copies each known key of the map into its property; unknown keys are ignored.
    fun set(properties: HashMap<String, Any?>) {
        // A null value clears that property. A value of the wrong runtime type throws
        // ClassCastException and stops the loop, so keys handled before it stay applied. The List
        // casts are unchecked, so their element types are not verified here.
        properties.forEach {
            // For example, a map of "coin" to 5L and "email" to null sets coin to 5 and email to
            // null and leaves every other field unchanged. A Long stored under "satisfaction"
            // would throw, because that key is cast to Int.
            when (it.key) {
                "coin" -> coin = it.value as Long?
                "email" -> email = it.value as String?
                "uid" -> uid = it.value as String?
                "userName" -> userName = it.value as String?
                "createdDate" -> createdDate = it.value as Long?
                "modifiedDate" -> modifiedDate = it.value as Date ?// Date Type
                "totalSleep" -> totalSleep = it.value as Long?
                "gender" -> gender = it.value as String?
                "purchaseNum" -> purchaseNum = it.value as Long?
                "sleepContent" -> sleepContent = it.value as Boolean?
                "attribute" -> attribute = it.value as String?
                "ndsList" -> ndsList = it.value as MutableList<Nds>?
                "deleted" -> deleted = it.value as Boolean?
                "nickname" -> nickname = it.value as String?
                "channel" -> channel = it.value as String?
                "purpose" -> purpose = it.value as List<String>?
                "birth" -> birth = it.value as Long?
                "sleepState" -> sleepState = it.value as SleepState?
                "wakeTime" -> wakeTime = it.value as Date?
                "boosterType" -> boosterType = it.value as String?
                "freeBooster" -> freeBooster = it.value as Long?
                "doneReview" -> doneReview = it.value as Boolean?
                "expiresDate" -> expiresDate = it.value as Long?
                "originalPurchaseDate" -> originalPurchaseDate = it.value as Long?
                "successEvent" -> successEvent = it.value as List<String>?
                "satisfaction" -> satisfaction = it.value as Int?
                "satisfactionComment" -> satisfactionComment = it.value as String?
                "usedCoupon" -> usedCoupon = it.value as String?
                "myCoupon" -> myCoupon = it.value as String?
                "isReferral" -> isReferral = it.value as Boolean?
            }
        }
    }
}
