/*
 * Reads the "force" field of the Version/update document on the IO dispatcher, yielding null
 * whenever it cannot be read.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun getAppVersionFromFirestore2(): Long? = withContext(Dispatchers.IO) {
    try {
        FirebaseModule.firestore
            .collection("Version")
            .document("update")
            .get()
            .await()
            .get("force") as Long?
    }catch(e:Exception){
        // A value that is not a Long makes the cast throw, so it also ends up here as null.
        null
    }
}
