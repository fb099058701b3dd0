// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: a path into the in-memory tree; writes complete at once and listeners run on the calling thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    /** pathString may hold several keys separated by '/'. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!validKey(key)) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            childPath.add(key);
        }
        return new DatabaseReference(childPath);
    }

    static boolean validKey(String key) {
        for (char c : key.toCharArray()) {
            if (c == '/' || c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                return false;
            }
        }
        return !key.isEmpty();
    }

    /** Null deletes the node; other objects are stored as a map of their public getters and fields. */
    public Task<Void> setValue(Object value) {
        MemoryTree.set(path, Values.toPlain(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Called now with the current value, then after each change at or under this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        MemoryTree.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(this, MemoryTree.get(path)));
    }

    public void removeEventListener(ValueEventListener listener) {
        MemoryTree.removeListener(this, listener);
    }

    /** The last key of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
