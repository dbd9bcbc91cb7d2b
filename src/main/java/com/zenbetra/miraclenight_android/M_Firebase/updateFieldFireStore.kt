/*
 * Writes the given fields into an existing Firestore document, then empties the caller's map only
 * if the write succeeded.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.util.Log
import kotlinx.coroutines.tasks.await

suspend fun FirebaseModule.updateFieldFireStore2(collection : String , data : HashMap<String,out Any?>, docId : String){
    Log.d("mainTag", "updateFieldFireStore " + collection+" "+data)
     try {
        firestore.collection(collection)
            .document(docId)
            .update(data)
            .await()
    }
    catch(e : Exception){
        // on a failed update the data is kept
        return
    }
    // Clearing changes the caller's map in place.
    try{
        data.clear()
    }
    catch(e : Exception){

    }

}
