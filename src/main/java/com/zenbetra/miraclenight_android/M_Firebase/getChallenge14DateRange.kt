/*
 * Fetches the raw Version/challengeEndDate snapshot on the IO dispatcher, leaving fetch errors and
 * field reading to the caller.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun getChallenge14DateRange2(): DocumentSnapshot = withContext(Dispatchers.IO) {
    FirebaseModule.firestore
        .collection("Version")
        .document("challengeEndDate")
        .get()
        .await()
}
