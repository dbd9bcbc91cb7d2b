/*
 * Reads the whole MeditationLanguage collection in one get and converts each document to
 * Meditation; toObject's nullable result allows null entries.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import kotlinx.coroutines.tasks.await

suspend fun getAllMeditation2(): List<Meditation?> {
    val snapshot = FirebaseModule.firestore.collection("MeditationLanguage").get().await()
    val meditations = snapshot.documents.map { documentSnapshot -> documentSnapshot.toObject(Meditation::class.java) }
    return meditations
}
