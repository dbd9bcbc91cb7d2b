/*
 * Loads the current user's document by uid from userDocRef and converts it to UserData, logging
 * each step.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.Log
import com.zenbetra.miraclenight_android.A_Login.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun FirebaseModule.getUserFromFirestore2(): UserData? = withContext(Dispatchers.IO) {
    try {
        Log.d("mainTag", "getUserData()")
        Log.d("mainTag", "uid $uid")
        // uid!! throws when uid is null; the catch turns that, like any failure, into null.
        userDocRef.document(uid!!).get().await().toObject(UserData::class.java).also { Log.d("mainTag", "get data $it") }
    } catch (e: Exception) {
        Log.e("mainTag", e.toString())
        null
    }
}
