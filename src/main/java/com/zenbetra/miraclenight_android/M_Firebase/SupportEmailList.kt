/*
 * Reads the support email list from Firestore document Storage/service on the IO dispatcher.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

//取得使用者回報email名單
suspend fun FirebaseModule.getSupportEmailListFromFirestore2(): List<String>? = withContext(Dispatchers.IO) {
    try {
        @Suppress("UNCHECKED_CAST")
        (firestore.collection("Storage")
            .document("service")
            .get()
            .await()["emailList"] as List<String>)
    }catch (e: Exception){
        // A failed read, missing field or non-list value returns null, not an empty list.
        null
    }
}
