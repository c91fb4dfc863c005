package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in (see FirebaseDatabase): a path in the database file. Each read loads the file anew and
 * delivers its answer on the main thread.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            byte[] json = Files.readAllBytes(Paths.get(System.getProperty("firebase.database")));
            DataSnapshot snapshot = new DataSnapshot(new JSONTokener(new String(json, StandardCharsets.UTF_8)).nextValue());
            for (String key : path.split("/")) {
                if (!key.isEmpty()) snapshot = snapshot.child(key);
            }
            DataSnapshot result = snapshot;
            main.post(() -> listener.onDataChange(result));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError("Cannot read the database: " + e)));
        }
    }
}
