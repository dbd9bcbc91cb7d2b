// Stand-in for the Firebase Authentication service (firebase-auth is not served by any registry
// here; a sign-in service gets a plain stand-in): the e-mail/password accounts of this process and
// who is signed in, kept in memory. An account's e-mail counts as verified once a verification
// mail has been sent to it (the link counts as followed).
package com.google.firebase.auth;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AuthStandIn {
    private AuthStandIn() {}

    static final class Account {
        final String uid;
        final String email;
        final String password;
        boolean emailVerified;

        Account(String uid, String email, String password) {
            this.uid = uid;
            this.email = email;
            this.password = password;
        }
    }

    private static final Map<String, Account> accountsByEmail = new HashMap<>();
    private static Account signedIn;
    private static final SecureRandom random = new SecureRandom();

    /** No accounts and nobody signed in (a fresh service). */
    public static synchronized void reset() {
        accountsByEmail.clear();
        signedIn = null;
    }

    static synchronized Account signedIn() {
        return signedIn;
    }

    static synchronized void signOut() {
        signedIn = null;
    }

    static synchronized Account find(String email) {
        return accountsByEmail.get(email.toLowerCase(Locale.ROOT));
    }

    /** Creates the account and signs it in. */
    static synchronized Account create(String email, String password) throws FirebaseAuthException {
        checkEmail(email);
        if (password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]");
        }
        String key = email.toLowerCase(Locale.ROOT);
        if (accountsByEmail.containsKey(key)) {
            throw new FirebaseAuthUserCollisionException("The email address is already in use by another account.");
        }
        Account account = new Account(newUid(), key, password);
        accountsByEmail.put(key, account);
        signedIn = account;
        return account;
    }

    static synchronized Account signIn(String email, String password) throws FirebaseAuthException {
        Account account = existing(email);
        if (!account.password.equals(password)) {
            throw new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password.");
        }
        signedIn = account;
        return account;
    }

    static synchronized Account existing(String email) throws FirebaseAuthException {
        checkEmail(email);
        Account account = find(email);
        if (account == null) {
            throw new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return account;
    }

    static synchronized void markVerified(Account account) {
        account.emailVerified = true;
    }

    static synchronized boolean isVerified(Account account) {
        return account.emailVerified;
    }

    private static void checkEmail(String email) throws FirebaseAuthException {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("The email address is badly formatted.");
        }
    }

    private static String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(chars.charAt(random.nextInt(chars.length())));
        return uid.toString();
    }
}
