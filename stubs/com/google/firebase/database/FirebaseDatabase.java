package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client. The database is the JSON file, as the
 * Firebase console exports it, that the system property "firebase.database" names.
 */
public class FirebaseDatabase {
    /**
     * Gives a new instance per call, unlike Firebase's shared one.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
