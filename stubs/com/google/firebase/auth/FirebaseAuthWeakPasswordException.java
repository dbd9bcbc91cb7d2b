// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the error for a password shorter than 6 characters.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(@NonNull String message) {
        super(message);
    }
}
