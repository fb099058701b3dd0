// Stand-in for Twitter Kit in this project, not the real library:
// loadTweet reports a failure to the callback on the main thread (no network service here).
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> cb) {
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> cb.failure(new TwitterException("Tweet " + tweetId + " could not be loaded: no Twitter service")));
        }
    }
}
