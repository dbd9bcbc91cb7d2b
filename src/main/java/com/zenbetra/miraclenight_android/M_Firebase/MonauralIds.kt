/*
 * Reads the monauralIds field from Firestore document Storage/service on the IO dispatcher.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun FirebaseModule.getMonauralIds2(): List<String> = withContext(Dispatchers.IO) {
    try {
        @Suppress("UNCHECKED_CAST")
        (firestore.collection("Storage")
            .document("service")
            .get()
            .await()["monauralIds"] as List<String>)
    } catch (e: Exception) {
        // Any failure, including a missing field or non-list value, yields this single-entry
        // default.
        arrayListOf("131_l.m4a")
    }
}
