package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Fetch errors are not caught here and reach the caller. If the document is missing, its data is
 * null, so no entries are produced.
 */
suspend fun  getAsmrRanking2(): List<String> = withContext(Dispatchers.IO) {
    val docRef = FirebaseModule.firestore
        .collection("Storage")
        .document("asmrRank")
        .get()
        .await()

    val rankList = mutableListOf<String>()
    // Ranks are stored under the keys "1".."n"; falls back to checking 10 keys when the document has no data
    (1 until (docRef.data?.keys?.size
        ?: 10) + 1).forEach {
        try {
            // A missing key is skipped.
            docRef.get(it.toString())?.let { value -> rankList.add(value.toString()) }
        } catch (e: Exception) {
        }
    }
    rankList
}
