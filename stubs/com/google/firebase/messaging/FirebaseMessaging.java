// Stand-in for Firebase Messaging in this project, not the real library.
// Here: keeps topic subscriptions in memory and hands out one token per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final Set<String> topics = new HashSet<>();
    /**
     * Random per process, unlike Firebase, whose token survives app restarts.
     */
    private static final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The same token for every call in this process. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        String name = topicName(topic);
        synchronized (topics) {
            // Recorded in memory only, unlike Firebase, which sends the subscription to the FCM
            // server.
            topics.add(name);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        String name = topicName(topic);
        synchronized (topics) {
            topics.remove(name);
        }
        return Tasks.forResult(null);
    }

    /** Accepts "name" or "/topics/name"; throws IllegalArgumentException for an invalid name. */
    private static String topicName(String topic) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}.");
        }
        return topic;
    }
}
