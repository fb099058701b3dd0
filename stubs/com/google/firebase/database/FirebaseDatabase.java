// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: the entry point to one in-memory database tree shared by the whole process.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // Needs no initialized FirebaseApp, unlike Firebase's getInstance, which does.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(java.util.Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
