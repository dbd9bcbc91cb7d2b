/*
 * Counts Sleep documents whose startedAt is after a given time, using a server-side count
 * aggregation so no documents are downloaded.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.firestore.AggregateSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * For example, a startTime of 1700 is compared as 1700000, and the bound is strict, so a start at
 * exactly that moment is not counted.
 */
suspend fun getCurrentSleepUser2(startTime: Long): Long = withContext(Dispatchers.IO) {
    try {
        // startedAt is stored in milliseconds, startTime is given in seconds
        FirebaseModule.firestore.collection("Sleep")
            .whereGreaterThan("startedAt", startTime * 1000)
            .count()
            .get(AggregateSource.SERVER)
            .await()
            .count
    } catch (e: Exception) {
        // Any failure, including being unable to reach the server, reports zero.
        0L
    }
}
