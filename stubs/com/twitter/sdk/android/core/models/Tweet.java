// Stand-in for Twitter Kit in this project, not the real library:
// a tweet with its id, text and media entities.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;
    public final String idStr;
    public final String text;
    public final TweetEntities entities;
    public final TweetEntities extendedEntities;

    public Tweet(long id, String text, TweetEntities entities, TweetEntities extendedEntities) {
        this.id = id;
        this.idStr = String.valueOf(id);
        this.text = text;
        this.entities = entities;
        this.extendedEntities = extendedEntities;
    }
}
