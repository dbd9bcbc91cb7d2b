// Stand-in for firebase-storage (not served by any registry here): the bucket is a local folder,
// named by the system property "stubs.storage" (default: the "storage" folder of the stand-ins'
// data folder, i.e. system property "stubs.data" + /storage, default stubs/data/storage). A file
// at <folder>/<path> is the object at <path>. Like the real one it needs the default FirebaseApp.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private FirebaseStorage() {}

    @NonNull
    public static FirebaseStorage getInstance() {
        FirebaseApp.getInstance();
        return new FirebaseStorage();
    }

    /** The root of the bucket. */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(bucketFolder(), "");
    }

    static File bucketFolder() {
        String folder = System.getProperty("stubs.storage");
        if (folder != null) return new File(folder);
        return new File(System.getProperty("stubs.data", "stubs/data"), "storage");
    }
}
