/*
 * Sets doneApply to true on the first challenge document whose uid matches the signed-in user.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import kotlinx.coroutines.tasks.await

suspend fun FirebaseModule.updateChallengeApply2(){

     challengeDocRef.whereEqualTo("uid",auth.uid).get().await().let {
        // No match means no write.
        if(!it.isEmpty){
            challengeDocRef.document(it.first().id).update(hashMapOf<String,Any>("doneApply" to true)).await()
        }
    }
}
