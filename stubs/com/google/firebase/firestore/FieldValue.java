// Stand-in for firebase-firestore (not served by any registry here): the field transforms the app
// writes, applied by the in-memory store (FirestoreStandIn) when the write lands.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {}

    /** Adds each element not already in the array field (the field becomes an array if it is not one). */
    @NonNull
    public static FieldValue arrayUnion(@NonNull Object... elements) {
        List<Object> encoded = new ArrayList<>();
        for (Object e : elements) encoded.add(Values.encode(e, "arrayUnion"));
        return new ArrayUnion(encoded);
    }

    /** Adds l to the numeric field (a missing or non-numeric field becomes l). */
    @NonNull
    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    @NonNull
    public static FieldValue increment(double l) {
        return new Increment(l);
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;
        ArrayUnion(List<Object> elements) { this.elements = elements; }
    }

    static final class Increment extends FieldValue {
        final Number operand;
        Increment(Number operand) { this.operand = operand; }
    }
}
