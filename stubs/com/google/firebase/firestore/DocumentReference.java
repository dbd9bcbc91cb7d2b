// Stand-in for firebase-firestore (not served by any registry here): one document of the in-memory
// store: get, set (replace or SetOptions.merge), update (fails NOT_FOUND when there is no
// document, like the server), delete.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return Paths.lastSegment(path);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        // The returned Task is already complete, unlike Firestore, where a read finishes later;
        // set(), update() and delete() below likewise return completed Tasks.
        return Tasks.forResult(new DocumentSnapshot(this, FirestoreStandIn.read(path)));
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) {
        FirestoreStandIn.set(path, Values.encodeDocument(data), false);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
        FirestoreStandIn.set(path, Values.encodeDocument(data), options.merge);
        return Tasks.forResult(null);
    }

    /** Sets the given fields ("a.b" names a nested field); the document must exist. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        return updateFields(Values.encodeDocument(data));
    }

    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update().  There must be an even number of arguments that alternate between field names and values");
        }
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return updateFields(Values.encodeDocument(data));
    }

    private Task<Void> updateFields(Map<String, Object> encoded) {
        if (!FirestoreStandIn.update(path, encoded)) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        FirestoreStandIn.delete(path);
        return Tasks.forResult(null);
    }
}
