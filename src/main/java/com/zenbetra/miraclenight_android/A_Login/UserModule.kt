/*
 * Manages the signed-in user's record. Sign-up builds a new UserData, adds an e-mail-domain
 * attribute and the stored messaging token, and writes it to Firestore through FirebaseModule.
 * Later updates go to the "User" document keyed by uid, which comes from FirebaseAuth or, when
 * nobody is signed in, from the preferences that setPreference fills. Booster use and refund
 * change counters with server-side increments and report the expected totals to Amplitude. Logout
 * and deletion both sign out and clear FirebaseModule's cached user data.
 */
package com.zenbetra.miraclenight_android.A_Login

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zenbetra.miraclenight_android.AppApplication
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.get
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.set
import com.zenbetra.miraclenight_android.M_Firebase.FirebaseModule
import com.zenbetra.miraclenight_android.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

object UserModule {

    private val firestore by lazy {FirebaseFirestore.getInstance()}
    internal val auth by lazy { FirebaseAuth.getInstance()}
    internal val prefs by lazy {PreferenceHelper.defaultPrefs(AppApplication.INSTANCE)}
    // Signed-in user's id, falling back to the stored one
    internal val uid : String get() = auth.currentUser?.uid ?: PreferenceHelper.get(prefs, "uid", "")

    /**
     * The order matters: the attribute and the messaging token must be set on userData before
     * createUserOnFirebase writes it, or the new document would lack them.
     */
    suspend fun signUp(context: Context, email: String, userName: String) = withContext(Dispatchers.IO) {

        Log.d("mainTag", "signUp")

        val userData = createUser(email, userName)
        checkEmail(userData)
        getPreference(context, userData)
        createUserOnFirebase(context, userData)
    }

    internal fun createUser(email: String?, userName:String?): UserData {

        // Integer division turns milliseconds into whole seconds, so 12,345 ms becomes 12.
        // modifiedDate keeps a full Date instead.
        val currentTimestamp = System.currentTimeMillis()/1000
        val currentDate = Calendar.getInstance().time

        return UserData(
            email = email,
            userName = userName,
            createdDate = currentTimestamp,
            modifiedDate = currentDate,
            totalSleep = 0L,
            coin = 0L,
            purchaseNum = 0L,
            )
    }

    // Sets the user's attribute from the supported e-mail domain list
    internal suspend fun checkEmail(userData: UserData) {

        withContext(Dispatchers.IO) {
            // Takes the text after the first "@". A null email throws NullPointerException, and an
            // address without "@" throws IndexOutOfBoundsException.
            val emailSub = userData.email!!.split("@")[1]
            Log.d("mainTag", "emailSub " + emailSub)
            FirebaseModule.getSupportEmailListFromFirestore()?.forEach {
                when {
                    emailSub != it.split("//")[0] -> userData.attribute = "pr69-fr7"
                    it.split("//")[1] == "14" -> {
                        userData.attribute = "pr69-fr14"
                        return@withContext
                    }
                    it.split("//")[1] == "30" -> {
                        userData.attribute = "pr69-fr14"
                        return@withContext
                    }
                }
            }
        }
    }

    fun setPreference(context: Context , userData: UserData?) {
        // A null userData writes null for all three keys.
        PreferenceHelper.defaultPrefs(context).apply {
            this["nickname"] = userData?.nickname
            this["user_name"] = userData?.userName
            this["uid"] = userData?.uid
        }
    }

    internal fun getPreference(context: Context, userData: UserData) {
        PreferenceHelper.defaultPrefs(context).apply {
            // Copies the token saved in preferences, or "" if none was saved, so the Firestore
            // document carries it.
            userData.firebaseMessageToken = this["firebase_token", ""]
        }
    }

    internal suspend fun createUserOnFirebase(context: Context, userData: UserData) = withContext(Dispatchers.IO){

        // A non-null result from createUserFireStore cancels this withContext scope with that
        // value, and the success toast is skipped.
        FirebaseModule.createUserFireStore(userData)?.let {
            cancel(it)
        } ?: kotlin.run {
            // This block runs on an IO thread, so the toast is posted to the main looper, which
            // Toast needs.
            Handler(Looper.getMainLooper()).postDelayed({
                Toast.makeText(context, context.getString(R.string.toast_userModule_signup_success), Toast.LENGTH_SHORT).show()
            }, 0)
        }
    }

    suspend fun checkUserDataNull(userData: UserData) = withContext(Dispatchers.IO) {

        try {
            // The token is fetched and saved on every call. A failure is only reported to
            // Amplitude, so the null checks below still run.
            val token = FirebaseMessaging.getInstance().token.await()
            updateUser(hashMapOf("firebaseMessageToken" to token))
        }catch (e : Exception){
            AmplitudeModule.pushErrorEvent("Firebase_Message_Token_Error", "" + e)
        }


        // Each missing field is written in its own update call. uid is filled from the current
        // auth or stored id.
        if(userData.uid   == null) updateUser(hashMapOf("uid"     to uid    ))
        if(userData.totalSleep   == null) updateUser(hashMapOf("totalSleep"     to 0L    ))
        if(userData.purchaseNum   == null) updateUser(hashMapOf("purchaseNum"     to 0L    ))
    }

    suspend fun updateUser(data: HashMap<String, out Any?>) = withContext(Dispatchers.IO){
        Log.d("homeTag","updateUser : "+Thread.currentThread().name)
        // Both overloads write the given fields into the "User" document whose id is uid.
        FirebaseModule.updateFieldFireStore("User", uid, data)
    }
    suspend fun updateUser(data: ArrayMap<String, out Any?>) = withContext(Dispatchers.IO){
        Log.d("homeTag","updateUser : "+Thread.currentThread().name)
        FirebaseModule.updateFieldFireStore("User", uid, data)
    }
    suspend fun updateUserArray(key: String, value: Any) = withContext(Dispatchers.IO){
        Log.d("homeTag","updateUserArray : "+Thread.currentThread().name)
        FirebaseModule.updateArrayField("User", uid,  key, value)
    }


    suspend fun useOneBooster() {

        // This snapshot is read before the update and is used only to compute the values for the
        // analytics event.
        val currentData = FirebaseModule.getUserData()
        // FieldValue.increment changes the counters atomically on the server instead of writing
        // totals computed on the client.
        UserModule.updateUser(hashMapOf("totalSleep" to FieldValue.increment(1L), "coin" to FieldValue.increment(-1L)))
        AmplitudeModule.pushAmplitudeEvent("UseBooster", ArrayMap<String,Any?>().also {
            it["label"]             = "Success"
            // Computed from the earlier snapshot: totalSleep 4 and coin 3 give "5" and "2". If the
            // snapshot is null, both values are the string "null".
            it["totalSleep"]        = (currentData?.totalSleep?.plus(1)).toString()
            it["coin"]              = (currentData?.coin?.plus(-1)).toString()
        })
        AmplitudeModule.setIdentify()
    }

    suspend fun refundOneBooster() {

        val currentData = FirebaseModule.getUserData()
        UserModule.updateUser(hashMapOf("totalSleep" to FieldValue.increment(-1L), "coin" to FieldValue.increment(1L)))
        AmplitudeModule.pushAmplitudeEvent("RefundBooster", ArrayMap<String,Any?>().also {
            it["label"]             = "Success"
            it["totalSleep"]        = (currentData?.totalSleep?.plus(-1)).toString()
            it["coin"]              = (currentData?.coin?.plus(1)).toString()
        })
        AmplitudeModule.setIdentify()
    }

    fun userLogout(){
        auth.signOut()
        // Clearing the cache keeps later reads from returning the signed-out user's data.
        FirebaseModule.userData = null
    }

    fun deleteUser(activity: Activity){
        auth.signOut()
        FirebaseModule.userData = null
        Toast.makeText(activity, activity.getString(R.string.toast_delete_user), Toast.LENGTH_SHORT).show()
        // Finishes this activity and all activities below it in the same task.
        ActivityCompat.finishAffinity(activity)
    }

    suspend fun updateUserChallenge(challenge: String) = withContext(Dispatchers.IO) {
        // Adds the challenge to the "successEvent" array field through updateArrayField.
        FirebaseModule.updateArrayField("User", uid, "successEvent", challenge)
    }

}
