/*
 * Finds users whose wakeTime field equals the date built from a seconds value, and maps each
 * Firestore document to UserData.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun FirebaseModule.getSleepTogetherUser2(wakeTimeSeconds: Long): MutableList<UserData>? = withContext(Dispatchers.IO) {
    try {
        val date = BasicModule.secondToDate(wakeTimeSeconds)
        val documents = firestore.collection("User")
            .whereEqualTo("wakeTime", date)
            .get()
            .await()
        documents.map { it.toObject(UserData::class.java) }.toMutableList()
    } catch (e: Exception) {
        // Null means the query failed; a query with no matches gives an empty list instead.
        null
    }
}
