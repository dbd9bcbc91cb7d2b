/*
 * Returns the monauralIds list from the Storage/service document; the cast throws when that field
 * is absent or not a list.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.Log
import kotlinx.coroutines.tasks.await

suspend fun getAllMonaural2(): ArrayList<String> {
    Log.d("mainTag", "getAllMonaural")
    val snapshot = FirebaseModule.firestore.collection("Storage").document("service").get().await()
    @Suppress("UNCHECKED_CAST")
    return snapshot.get("monauralIds") as ArrayList<String>
}
