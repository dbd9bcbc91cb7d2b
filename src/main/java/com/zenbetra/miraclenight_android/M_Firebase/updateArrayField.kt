/*
 * Appends a value to a Firestore document's array field, suspending until the write finishes;
 * arrayUnion skips values already present.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.Log
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.tasks.await

//배열 추가
suspend fun FirebaseModule.updateArrayField2 (collection:String,docId : String,key:String,value : Any) {
    try {

        firestore.collection(collection)
            .document(docId)
            .update(key, FieldValue.arrayUnion(value))
            .await()

    } catch (e: Exception) {
        // Errors are logged, never rethrown.
        Log.e("FirebaseModule", "updateArrayField2 failed: $collection/$docId.$key", e)
    }
}
