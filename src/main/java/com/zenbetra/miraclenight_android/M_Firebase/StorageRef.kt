/*
 * Lazily creates one root reference to the default Firebase Storage bucket, shared by all callers.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage

val FirebaseModule.storageRef: StorageReference by lazy {
    Firebase.storage.reference
}
