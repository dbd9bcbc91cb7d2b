/*
 * Suspends until a Firestore document, chosen by collection and id, is deleted; any exception
 * yields Unit instead of the delete result.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.Log
import kotlinx.coroutines.tasks.await

suspend fun deleteFireStore2(collection: String, docId: String): Any? {
    Log.d("mainTag","deleteFireStore $collection $docId")
    return try {
        FirebaseModule.firestore.collection(collection).document(docId).delete().await()
    } catch (e: Exception) {
        Unit
    }
}
