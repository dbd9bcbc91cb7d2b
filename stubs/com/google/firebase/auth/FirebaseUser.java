// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): a signed-in account of AuthStandIn.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final AuthStandIn.Account account;

    FirebaseUser(AuthStandIn.Account account) {
        this.account = account;
    }

    @NonNull
    public String getUid() {
        return account.uid;
    }

    @Nullable
    public String getEmail() {
        return account.email;
    }

    public boolean isEmailVerified() {
        return AuthStandIn.isVerified(account);
    }

    /** Sends the verification mail; its link counts as followed, so the e-mail is verified from now on. */
    @NonNull
    public Task<Void> sendEmailVerification() {
        AuthStandIn.markVerified(account);
        return Tasks.forResult(null);
    }
}
