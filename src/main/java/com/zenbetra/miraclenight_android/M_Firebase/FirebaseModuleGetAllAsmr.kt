/*
 * Loads every AsmrTest document in one get and maps each to SleepAsmr, in snapshot order;
 * unmappable documents become null entries.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import kotlinx.coroutines.tasks.await

suspend fun getAllAsmr2(): List<SleepAsmr?> {
    val snapshot = FirebaseModule.firestore.collection("AsmrTest").get().await()
    val asmrs = snapshot.documents.map { documentSnapshot -> documentSnapshot.toObject(SleepAsmr::class.java) }
    return asmrs
}
