// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): the result of a sign-up or sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    @Nullable
    public FirebaseUser getUser() {
        return user;
    }
}
