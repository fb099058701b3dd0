// Stand-in for Twitter Kit in this project, not the real library:
// one photo, video or GIF attached to a tweet.
package com.twitter.sdk.android.core.models;

public class MediaEntity {
    public final long id;
    public final String mediaUrlHttps;
    public final String type;
    public final VideoInfo videoInfo;

    public MediaEntity(long id, String mediaUrlHttps, String type, VideoInfo videoInfo) {
        this.id = id;
        this.mediaUrlHttps = mediaUrlHttps;
        this.type = type;
        this.videoInfo = videoInfo;
    }
}
