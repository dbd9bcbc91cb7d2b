/*
 * Calling the object like a function returns FirebaseAuth's shared instance.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import com.google.firebase.auth.FirebaseAuth

internal object FirebaseModuleAuth {
    operator fun invoke(): FirebaseAuth =
        FirebaseAuth.getInstance()
}
