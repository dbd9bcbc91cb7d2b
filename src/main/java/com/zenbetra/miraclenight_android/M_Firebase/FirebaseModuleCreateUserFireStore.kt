package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.A_Login.UserData
import kotlinx.coroutines.tasks.await

// Returns null on success, otherwise the error text
suspend fun createUserFireStore2(userData: UserData): String? {
    return try {
        // If uid is null, the thrown exception is caught and returned as error text.
        FirebaseModule.userDocRef.document(FirebaseModule.uid!!).set(userData).await()
        null
    } catch (e: Exception) {
        e.toString()
    }
}
