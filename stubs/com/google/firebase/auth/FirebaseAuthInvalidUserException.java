// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the error for no account has this e-mail.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(@NonNull String message) {
        super(message);
    }
}
