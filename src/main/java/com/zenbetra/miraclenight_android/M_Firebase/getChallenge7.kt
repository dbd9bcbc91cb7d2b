/*
 * Loads the signed-in user's 7-day challenge record by matching its uid field and maps the first
 * match to Challenge_7, or gives null.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.B_Event.data.Challenge_7
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun getChallenge7_2(): Challenge_7? = withContext(Dispatchers.IO) {
    try {
        FirebaseModule.firestore
            .collection("Challenge7")
            .whereEqualTo("uid", FirebaseModule.auth.uid)
            .get()
            .await().first().toObject(Challenge_7::class.java)
    } catch (e: Exception) {
        // Reached when nothing matches, since first() throws on an empty result, or when the query
        // or mapping fails.
        null
    }
}
