package com.google.firebase.database;

/** Stand-in (see FirebaseDatabase): a failed read. */
public class DatabaseError {
}
