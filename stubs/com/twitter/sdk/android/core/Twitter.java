// Stand-in for Twitter Kit in this project, not the real library:
// initialisation only keeps the configuration; no Twitter service is reached.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static void initialize(TwitterConfig config) {
        // Every call replaces the instance, whereas Twitter Kit keeps the first instance and
        // ignores later calls.
        instance = new Twitter(config);
    }
}
