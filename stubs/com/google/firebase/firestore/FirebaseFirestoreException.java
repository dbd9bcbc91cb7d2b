// Stand-in for firebase-firestore (not served by any registry here): the error a failed write
// completes its Task with.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}
