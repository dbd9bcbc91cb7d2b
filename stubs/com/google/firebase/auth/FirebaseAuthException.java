// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the error for a failed sign-up, sign-in or mail request (base class).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}
