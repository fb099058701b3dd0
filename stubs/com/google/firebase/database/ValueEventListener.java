// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: the callback that receives snapshots of a location in the in-memory tree.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /**
     * MemoryTree never calls this, unlike Firebase on denied reads.
     */
    void onCancelled(DatabaseError error);
}
