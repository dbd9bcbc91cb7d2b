/*
 * Refetches the user from Firestore, stores it in userData and returns it.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.A_Login.UserData

//유저데이터 업데이트
suspend fun FirebaseModule.updateUserData2(): UserData? {
    userData = getUserFromFirestore()
    return userData
}
