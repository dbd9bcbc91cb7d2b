/*
 * A singleton that wraps Firebase Auth and Cloud Firestore for the app's users, sleep records,
 * challenges, meditation recommendations, ASMR, monaural sounds and tips. Most public suspend
 * functions only switch dispatcher, usually to Dispatchers.IO, and delegate to same-named helpers
 * suffixed 2 or 3. The rest query Firestore inline and suspend on each Task with await. The
 * Firestore and Auth instances are created lazily on first use. The uid is re-read from the
 * signed-in user on every access, so the uid-filtered queries follow whoever is signed in at call
 * time.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.zenbetra.miraclenight_android.A_Login.UserData
import com.zenbetra.miraclenight_android.B_Asmr.data.SleepAsmr
import com.zenbetra.miraclenight_android.B_Event.data.Challenge_14
import com.zenbetra.miraclenight_android.B_Event.data.Challenge_7
import com.zenbetra.miraclenight_android.B_Report.TipsByStatus
import com.zenbetra.miraclenight_android.C_Meditation.data.Meditation
import com.zenbetra.miraclenight_android.C_Sleep.Sleeps
import com.zenbetra.miraclenight_android.C_Sleep.StatusMeditation
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

object FirebaseModule {

    // 컬렉션 이름
    const val COLLECTION_USER = "User"
    const val COLLECTION_STORAGE = "Storage"
    const val COLLECTION_USER_ASMR = "UserAsmr"
    const val COLLECTION_CHALLENGE7 = "Challenge7"
    const val COLLECTION_CHALLENGE14 = "Challenge14"
    const val COLLECTION_REC_MEDITATION = "RecommendMeditation2"
    const val COLLECTION_TIPS = "TipsByStatus"
    const val COLLECTION_SLEEP = "Sleep"
    const val COLLECTION_RADIO = "Radio"

    // 폴더 이름
    const val FOLDER_MEDITATION = "Meditation(language)"
    const val FOLDER_ASMR = "Asmr(language)"
    const val FOLDER_ALARM = "alarms"
    const val FOLDER_MONAURAL = "monaural"
    const val FOLDER_INAUDIBLE_MONAURAL = "nMonaural"

    // Storage 파일 용량
    private const val FILE_SIZE: Long = 1024 * 1024 * 500L



    /**
     * Created on first access. Kotlin's default lazy is synchronized, so concurrent first calls
     * from IO threads share one instance.
     */
    internal val firestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    internal val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    // 유저 uid
    internal val uid get() = auth.currentUser?.uid

    /**
     * A getter rather than a stored value, so a fresh collection reference is built on each
     * access.
     */
    internal val userDocRef get() = firestore.collection(COLLECTION_USER)
    private val userAsmrDocRef get() = firestore.collection(COLLECTION_USER_ASMR)
    /**
     * Points at the Challenge7 collection. createChallenge and countUpChallenge both write through
     * it.
     */
    val challengeDocRef get() = firestore.collection(COLLECTION_CHALLENGE7)

    /**
     * Cached user profile shared across callers. It stays null until something assigns it.
     */
    internal var userData: UserData? = null


    // Create
    suspend fun createUserFireStore(userData: UserData): String? =
        withContext(Dispatchers.IO) { createUserFireStore2(userData) }

    /**
     * add() lets Firestore generate the document id, which is returned. A failed write surfaces as
     * an exception from await.
     */
    suspend fun createSleepFireStore(param: ArrayMap<String, out Any?>): String =
        firestore.collection(COLLECTION_SLEEP).add(param).await().id

    /**
     * The add() Task is not awaited, so this returns before the write finishes. The catch only
     * sees exceptions thrown synchronously by the call itself.
     */
    fun createFile(collection: String, data: HashMap<String, out Any?>) {
        try {
            firestore.collection(collection).add(data)
        } catch (exception: Exception) {

        }
    }

    // Retrieve
    suspend fun getUserData(): UserData? = withContext(Dispatchers.IO) { getUserData2() }

    suspend fun updateUserData(): UserData? = withContext(Dispatchers.IO) { updateUserData2() }

    /**
     * Runs getUserFromFirestore2 on the IO dispatcher, as the other wrappers do.
     */
    internal suspend fun getUserFromFirestore() = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        getUserFromFirestore2()
    }

    suspend fun getSupportEmailListFromFirestore(): List<String>? =
        withContext(Dispatchers.IO) { getSupportEmailListFromFirestore2() }

    suspend fun getAppVersionFromFirestore(): Long? =
        withContext(Dispatchers.IO) { getAppVersionFromFirestore2() }

    suspend fun getChallenge14(): Challenge_14? = withContext(Dispatchers.IO) { getChallenge14_2() }
    suspend fun getChallenge7(): Challenge_7? = withContext(Dispatchers.IO) { getChallenge7_2() }
    suspend fun getSleepTogetherUser(time: Long): MutableList<UserData>? = withContext(Dispatchers.IO) {
        getSleepTogetherUser2(time)
    }

    /**
     * The cutoff time is converted to seconds on the caller's dispatcher; only the query helper
     * runs on IO.
     */
    suspend fun getCurrentSleepUser(): Long {
        val time = BasicModule.dateToSecond(BasicModule.getDate(5, -3))
        return withContext(Dispatchers.IO) { getCurrentSleepUser2(time) }
    }

    suspend fun getMonauralIds(): List<String> = withContext(Dispatchers.IO) { getMonauralIds2() }

    suspend fun getSleepList(): List<Sleeps> {
        val sleepList = mutableListOf<Sleeps>()
        // toObject does not fill docId, so each record gets the snapshot id copied in. Callers
        // need it to update or delete that sleep record later.
        firestore.collection(COLLECTION_SLEEP).whereEqualTo("uid", uid).get().await()
            .forEach { doc ->
                sleepList.add(doc.toObject(Sleeps::class.java).apply { docId = doc.id })
            }
        return sleepList
    }

    suspend fun getStatusList(): List<String> {
        val statusList = mutableListOf<String>()
        try {
            firestore.collection(COLLECTION_REC_MEDITATION).get().await().forEach {
                // A document without a status contributes the literal text "null", so the list has
                // one entry per document. Any failure is swallowed and returns whatever was
                // collected so far.
                statusList.add(it.toObject(StatusMeditation::class.java).status ?: "null")
            }
        } catch (e: Exception) {
        }
        return statusList
    }

    /**
     * first() throws when no document has this status. That case is caught along with network
     * errors, and the function returns null.
     */
    suspend fun getRecommendMeditation(status: String): StatusMeditation? = try {
        firestore.collection(COLLECTION_REC_MEDITATION).whereEqualTo("status", status)
            .get().await().first().toObject(StatusMeditation::class.java)
    } catch (e: Exception) {
        Log.d("mainTag", "exceptoin $e")
        null
    }

    /**
     * Unlike getStatusList, this has no catch, so query failures propagate to the caller.
     */
    suspend fun getTips(): List<TipsByStatus> {
        val tipList = mutableListOf<TipsByStatus>()
        firestore.collection(COLLECTION_TIPS).get().await().forEach {
            tipList.add(it.toObject(TipsByStatus::class.java))
        }
        return tipList
    }

    // UPDATE
    suspend fun updateFieldFireStore(
        collection: String,
        docId: String,
        data: HashMap<String, out Any?>
    ): Unit = withContext(Dispatchers.IO) { updateFieldFireStore2(collection, data, docId) }

    /**
     * An ArrayMap overload that routes to updateFieldFireStore3. Note that data is passed before
     * docId.
     */
    suspend fun updateFieldFireStore(
        collection: String,
        docId: String,
        data: ArrayMap<String, out Any?>
    ): Unit = withContext(Dispatchers.IO) { updateFieldFireStore3(collection, data, docId) }

    suspend fun updateArrayField(collection: String, docId: String, key: String, value: Any) =
        withContext(Dispatchers.IO) { updateArrayField2(collection, docId, key ,value) }

    // DELETE
    suspend fun deleteFireStore(collection: String, docId: String) =
        withContext(Dispatchers.IO) { deleteFireStore2(collection, docId) }

    // 스토리지
    suspend fun getAllMonaural(): ArrayList<String> =
        withContext(Dispatchers.IO) { getAllMonaural2() }

    /**
     * Null entries produced by the helper are dropped before returning.
     */
    suspend fun getAllMeditation(): List<Meditation> =
        withContext(Dispatchers.IO) { getAllMeditation2().filterNotNull() }

    suspend fun getAllAsmr(): List<SleepAsmr> = withContext(Dispatchers.IO) { getAllAsmr2().filterNotNull() }

    suspend fun getStorageFile(context: Context, folder: String, fileName: String) {
        Log.d("mainTag", "getStorageFile $fileName")
        // Runs on the Main dispatcher, not IO, unlike the other storage calls.
        withContext(Dispatchers.Main) {
            getStorageFile2(context, fileName, folder)
        }
    }

    suspend fun getAsmrRanking(): List<String> = withContext(Dispatchers.IO) { getAsmrRanking2() }

    suspend fun fetchRemoteConfig(activity: Activity): Unit =
        withContext(Dispatchers.IO) { fetchRemoteConfig2(activity) }

    suspend fun createChallenge(email: String) {
        Log.d("mainTag", "createChallenge")
        // A new challenge starts with the current time as its only sleep time and a success count
        // of 1. It is stored in the Challenge7 collection.
        val challenge = Challenge_14(
            auth.uid,
            email,
            arrayListOf(Calendar.getInstance().time),
            1L
        )
        challengeDocRef.add(challenge).await()
    }

    suspend fun countUpChallenge() {
        Log.d("mainTag", "countUpChallenge")
        // Shifting back three hours makes an early-morning check-in count for the previous night.
        // For example, 02:00 Tuesday is recorded as 23:00 Monday.
        val date = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, -3)
        }.time
        // first() throws if this user has no Challenge7 document, and the exception propagates.
        val docId =
            firestore.collection(COLLECTION_CHALLENGE7).whereEqualTo("uid", auth.uid).get()
                .await().first().id
        // arrayUnion adds the date only if an equal value is not already present. increment is
        // applied atomically on the server, so concurrent updates are not lost.
        challengeDocRef.document(docId)
            .update(
                hashMapOf<String, Any>(
                    "sleepTime" to FieldValue.arrayUnion(date),
                    "successDay" to FieldValue.increment(1L)
                )
            ).await()
    }

    suspend fun updateChallengeApply(): Unit = withContext(Dispatchers.IO) { updateChallengeApply2() }

    suspend fun checkChallengeDate(): Boolean {
        Log.d("mainTag", "checkChallengeDate")
        val docSnapshot = getChallengeEndDate()
        // Each cast throws if the field is missing or is not a Timestamp.
        val endDate = (docSnapshot["endDate"] as Timestamp).toDate()
        val startDate = (docSnapshot["startDate"] as Timestamp).toDate()
        val night = BasicModule.dateToNight(startDate)
        val endNight = BasicModule.dateToNight(endDate)
        val today = BasicModule.dateToNight(Calendar.getInstance().time)
        // Both comparisons are strict, so the start night and the end night themselves return
        // false. With a start night on the 1st and an end night on the 15th, only nights 2 through
        // 14 return true.
        return today.isAfter(night) && today.isBefore(endNight)
    }

    suspend fun getChallengeRate(): Float {
        // Each participant's completion is measured against 14 days.
        val size = 14
        val countList = mutableListOf<Long>()
        firestore.collection(COLLECTION_CHALLENGE14).get().await()
            .forEach { countList.add(it["successDay"] as Long) }
        val total = countList.sum().toFloat()
        // Gives the average completion percentage across all documents. With successDay values 14,
        // 7 and 0, the result is 21 / (3 × 14) × 100 = 50. An empty collection gives 0/0, which is
        // NaN.
        return total / (countList.size * size) * 100
    }

    suspend fun getChallenge14DateRange(): DocumentSnapshot =
        withContext(Dispatchers.IO) { getChallenge14DateRange2() }

    /**
     * Private, and read only by checkChallengeDate in this object.
     */
    private suspend fun getChallengeEndDate(): DocumentSnapshot = withContext(Dispatchers.IO) {
        getChallengeEndDate2()
    }

    /**
     * Returns the end date from getInviteEventEndDate2, fetched on the IO dispatcher.
     */
    suspend fun getInviteEventEndDate(): Date = withContext(Dispatchers.IO) {
        getInviteEventEndDate2()
    }
}
