// Stand-in for firebase-firestore (not served by any registry here): a document in a query result;
// it always exists, so its data and toObject are never null.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, @NonNull Map<String, Object> fields) {
        super(reference, fields);
    }

    @NonNull
    @Override
    public Map<String, Object> getData() {
        //noinspection ConstantConditions
        return super.getData();
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType) {
        //noinspection ConstantConditions
        return super.toObject(valueType);
    }
}
