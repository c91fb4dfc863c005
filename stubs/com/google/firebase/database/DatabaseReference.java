package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Stand-in (see FirebaseDatabase): a key of the database file, read anew and answered on the main thread. */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String json = Files.readString(Paths.get(System.getProperty("firebase.database")));
            // The path is read as one top-level key; unlike Firebase, slashes do not descend into
            // children.
            DataSnapshot snapshot = new DataSnapshot(new JSONTokener(json).nextValue()).child(path);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
        }
    }
}
