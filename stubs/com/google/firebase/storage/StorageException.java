// Stand-in for firebase-storage (not served by any registry here): the error a failed download
// completes its Task with.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    StorageException(@NonNull String message) {
        super(message);
    }
}
