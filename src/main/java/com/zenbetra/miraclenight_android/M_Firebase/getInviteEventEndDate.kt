/*
 * Reads the invite event's end date from Version/inviteEvent and converts the stored Firestore
 * Timestamp to a java.util.Date.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Nothing is caught, so a fetch error or a missing or non-Timestamp endDate that fails the cast
 * throws to the caller.
 */
suspend fun getInviteEventEndDate2(): Date = withContext(Dispatchers.IO) {
    (FirebaseModule.firestore
        .collection("Version")
        .document("inviteEvent")
        .get()
        .await()
        .get("endDate") as Timestamp).toDate()
}
