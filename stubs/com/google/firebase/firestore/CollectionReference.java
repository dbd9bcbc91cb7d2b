// Stand-in for firebase-firestore (not served by any registry here): a collection of the in-memory
// store; its documents by id or with a new auto id, add(), and the queries of Query.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** A document with a new auto id (nothing is written until set()). */
    @NonNull
    public DocumentReference document() {
        return new DocumentReference(firestore, path + "/" + Paths.autoId());
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        String full = Paths.normalize(path + "/" + documentPath);
        if (Paths.normalize(documentPath).isEmpty() || Paths.segments(full) % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + full + " has " + Paths.segments(full));
        }
        return new DocumentReference(firestore, full);
    }

    /** Writes data as a new document with an auto id. */
    @NonNull
    public Task<DocumentReference> add(@NonNull Object data) {
        DocumentReference ref = document();
        FirestoreStandIn.set(ref.getPath(), Values.encodeDocument(data), false);
        return Tasks.forResult(ref);
    }
}
