/*
 * Updates fields of an existing Firestore document from an Android ArrayMap and clears that map
 * only after the write succeeds.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.ArrayMap
import android.util.Log
import kotlinx.coroutines.tasks.await

suspend fun FirebaseModule.updateFieldFireStore3(collection : String , data : ArrayMap<String,out Any?>, docId : String){
    Log.d("mainTag", "updateFieldFireStore " + collection+" "+data)
    try {
        // The cast is unchecked at runtime, so null values pass through to Firestore unchanged.
        firestore.collection(collection)
            .document(docId)
            .update(data as Map<String, Any>)
            .await()
    }
    catch(e : Exception){
        // on a failed update the data is kept
        return
    }
    try{
        data.clear()
    }
    catch(e : Exception){

    }

}
