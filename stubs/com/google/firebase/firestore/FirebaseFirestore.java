// Stand-in for firebase-firestore (not served by any registry here): the entry point. Every
// instance reads and writes the one in-memory server of this process (FirestoreStandIn), so data
// written through one instance is seen through all. Like the real one it needs the default
// FirebaseApp (initialised by FirebaseInitProvider at process start).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    private final FirebaseApp app;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static FirebaseFirestore getInstance(@NonNull FirebaseApp app) {
        synchronized (instances) {
            FirebaseFirestore instance = instances.get(app.getName());
            if (instance == null || instance.app != app) {
                instance = new FirebaseFirestore(app);
                instances.put(app.getName(), instance);
            }
            return instance;
        }
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        String path = Paths.normalize(collectionPath);
        if (path.isEmpty() || Paths.segments(path) % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path + " has " + Paths.segments(path));
        }
        return new CollectionReference(this, path);
    }
}
