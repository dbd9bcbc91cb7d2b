// Stand-in for firebase-firestore (not served by any registry here): a query over one collection
// of the in-memory store, answered from the stored documents (results in document-id order).
// whereEqualTo matches equal values (numbers by value, Dates as Timestamps); whereGreaterThan
// matches values of the same kind that order after the given one; a missing field never matches.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Results always come in document-id order here, whereas Firestore orders a whereGreaterThan query
 * by the compared field first; a null value given to whereGreaterThan just matches nothing here,
 * where Firestore throws.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Filter>emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        return with(new Filter(field, false, Values.encode(value, field)));
    }

    @NonNull
    public Query whereGreaterThan(@NonNull String field, @NonNull Object value) {
        return with(new Filter(field, true, Values.encode(value, field)));
    }

    private Query with(Filter filter) {
        List<Filter> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, path, all);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        // The Task is already complete when returned, unlike Firestore's get(), which completes
        // only after reading from the server or cache.
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    @NonNull
    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : FirestoreStandIn.readCollection(path)) {
            boolean match = true;
            for (Filter f : filters) if (!f.matches(doc.getValue())) { match = false; break; }
            if (match) {
                out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path + "/" + doc.getKey()), doc.getValue()));
            }
        }
        return out;
    }

    private static final class Filter {
        final String field;
        final boolean greaterThan;
        final Object value;

        Filter(String field, boolean greaterThan, Object value) {
            this.field = field;
            this.greaterThan = greaterThan;
            this.value = value;
        }

        boolean matches(Map<String, Object> data) {
            if (!DocumentSnapshot.has(data, field)) return false;
            Object stored = DocumentSnapshot.lookup(data, field);
            if (!greaterThan) return Values.valueEquals(stored, value);
            Integer order = Values.compare(stored, value);
            return order != null && order > 0;
        }
    }
}
