// Stand-in for firebase-firestore (not served by any registry here): a read of one document of the
// in-memory store: id, data, get(field) ("a.b" names a nested field) and toObject(Class).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    @Nullable final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, @Nullable Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    @NonNull
    public String getId() {
        return reference.getId();
    }

    @Nullable
    public Map<String, Object> getData() {
        return fields == null ? null : Values.copyMap(fields);
    }

    @Nullable
    public Object get(@NonNull String field) {
        return fields == null ? null : lookup(fields, field);
    }

    /** The document as an instance of valueType (null when the document does not exist). */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return fields == null ? null : Values.toObject(fields, valueType);
    }

    static Object lookup(Map<String, Object> data, String field) {
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map)) return null;
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    static boolean has(Map<String, Object> data, String field) {
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) return false;
            current = ((Map<?, ?>) current).get(part);
        }
        return true;
    }
}
