// Stand-in for firebase-firestore (not served by any registry here): set() options; merge() makes
// set() merge the given fields into the stored document instead of replacing it.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) { this.merge = merge; }

    @NonNull
    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
