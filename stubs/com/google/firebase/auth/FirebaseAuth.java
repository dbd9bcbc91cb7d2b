// Stand-in for firebase-auth (not served by any registry here; a sign-in service gets a plain
// stand-in): e-mail/password sign-up and sign-in against the in-memory accounts of AuthStandIn.
// Failures complete the Task with the exception classes the real service uses. Like the real one
// it needs the default FirebaseApp.
package com.google.firebase.auth;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private final FirebaseApp app;
    private String languageCode;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        synchronized (instances) {
            FirebaseAuth instance = instances.get(app.getName());
            if (instance == null || instance.app != app) {
                instance = new FirebaseAuth(app);
                instances.put(app.getName(), instance);
            }
            return instance;
        }
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        AuthStandIn.Account account = AuthStandIn.signedIn();
        return account == null ? null : new FirebaseUser(account);
    }

    @Nullable
    public String getUid() {
        AuthStandIn.Account account = AuthStandIn.signedIn();
        return account == null ? null : account.uid;
    }

    /** Creates the account and signs it in. */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        try {
            return Tasks.forResult(new AuthResult(new FirebaseUser(AuthStandIn.create(email, password))));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        try {
            return Tasks.forResult(new AuthResult(new FirebaseUser(AuthStandIn.signIn(email, password))));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Succeeds for a known account (the mail itself only goes to the log). */
    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        try {
            AuthStandIn.existing(email);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        Log.i("FirebaseAuth", "password reset mail to " + email + " (language " + languageCode + ")");
        return Tasks.forResult(null);
    }

    /** Mails to users go out in the app's language. */
    public void useAppLanguage() {
        languageCode = Locale.getDefault().toLanguageTag();
    }

    public void signOut() {
        AuthStandIn.signOut();
    }
}
