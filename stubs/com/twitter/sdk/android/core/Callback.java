// Stand-in for Twitter Kit in this project, not the real library:
// the outcome of a Twitter request; here every request ends in failure().
package com.twitter.sdk.android.core;

/**
 * Unlike Twitter Kit's Callback, this does not implement retrofit2.Callback, so it cannot be
 * handed to a Retrofit call.
 */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
