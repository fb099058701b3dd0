// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: the process-wide in-memory tree, its writes and its value listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The tree is made of plain values (see Values) and is never changed in place: a write builds new
 * maps along the written path, so a snapshot keeps the state it was taken from.
 */
final class MemoryTree {
    private static final Object LOCK = new Object();
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    private MemoryTree() {
    }

    static Object get(List<String> path) {
        synchronized (LOCK) {
            return get(root, path);
        }
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes a plain value (null deletes) and calls the listeners whose value changed. */
    static void set(List<String> path, Object value) {
        List<Registration> changed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        synchronized (LOCK) {
            Object oldRoot = root;
            root = with(root, path, 0, value);
            for (Registration r : registrations) {
                if (!related(r.ref.path, path)) {
                    continue;
                }
                Object after = get(root, r.ref.path);
                if (!Objects.equals(get(oldRoot, r.ref.path), after)) {
                    changed.add(r);
                    values.add(after);
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            Registration r = changed.get(i);
            boolean stillThere;
            synchronized (LOCK) {
                stillThere = registrations.contains(r);
            }
            if (stillThere) {
                // Listeners run on the writer's thread before set returns, unlike Firebase, which
                // posts value events to the main thread.
                r.listener.onDataChange(new DataSnapshot(r.ref, values.get(i)));
            }
        }
    }

    static void addListener(DatabaseReference ref, ValueEventListener listener) {
        Object value;
        synchronized (LOCK) {
            registrations.add(new Registration(ref, listener));
            value = get(root, ref.path);
        }
        // The first snapshot arrives synchronously, before addListener returns, unlike Firebase,
        // which delivers it later on the main thread.
        listener.onDataChange(new DataSnapshot(ref, value));
    }

    static void removeListener(DatabaseReference ref, ValueEventListener listener) {
        synchronized (LOCK) {
            registrations.removeIf(r -> r.listener == listener && r.ref.path.equals(ref.path));
        }
    }

    /** True when one path lies on or under the other. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(Values.KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), e.getValue());
            }
        }
        String key = path.get(i);
        Object child = with(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
    }
}
