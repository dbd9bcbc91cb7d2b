package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Fetch errors are not caught here and reach the caller. If the document is missing, its data is
 * null, so ten entries are produced.
 */
suspend fun  getAsmrRanking2(): List<String> = withContext(Dispatchers.IO) {
    val docRef = FirebaseModule.firestore
        .collection("Storage")
        .document("asmrRank")
        .get()
        .await()

    val rankList = mutableListOf<String>()
    // Ranks are stored under the keys "1".."n"; falls back to 10 entries when the document has no data
    (1 until (docRef.data?.keys?.size
        ?: 10) + 1).forEach {
        try {
            // A missing key gives the string "null" rather than being skipped.
            rankList.add(docRef.get(it.toString()).toString())
        } catch (e: Exception) {
        }
    }
    rankList
}
