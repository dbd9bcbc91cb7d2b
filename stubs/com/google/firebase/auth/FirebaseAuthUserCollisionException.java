// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the error for the e-mail already has an account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(@NonNull String message) {
        super(message);
    }
}
