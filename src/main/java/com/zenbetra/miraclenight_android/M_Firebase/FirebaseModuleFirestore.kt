/*
 * Calling the object like a function returns FirebaseFirestore's shared instance.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.firestore.FirebaseFirestore

internal object FirebaseModuleFirestore {
    operator fun invoke(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }
}
