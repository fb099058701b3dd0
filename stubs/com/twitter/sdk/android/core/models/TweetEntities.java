// Stand-in for Twitter Kit in this project, not the real library:
// the media entities of a tweet (the other entity lists are left out).
package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.List;

public class TweetEntities {
    public final List<MediaEntity> media;

    public TweetEntities(List<MediaEntity> media) {
        this.media = media == null ? Collections.<MediaEntity>emptyList() : media;
    }
}
