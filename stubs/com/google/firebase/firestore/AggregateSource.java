// Stand-in for firebase-firestore (not served by any registry here): where an aggregate query is
// computed; the in-memory store is the server.
package com.google.firebase.firestore;

public enum AggregateSource {
    SERVER
}
