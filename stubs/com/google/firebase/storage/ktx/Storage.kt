// Stand-in for firebase-storage-ktx (not served by any registry here): the Kotlin entry point
// Firebase.storage, the default FirebaseStorage.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
