// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the error for a wrong password or a badly formatted e-mail.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(@NonNull String message) {
        super(message);
    }
}
