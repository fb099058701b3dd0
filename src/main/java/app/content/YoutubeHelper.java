package app.content;

/**
 * Holds the video-id patterns; YouTubeFragment also checks that one was injected before it loads a video.
 */
public class YoutubeHelper {

    /** Tried in order on a YouTube url stripped of its host; group 1 of the first match is the video id. */
    public final String[] patterns = {"\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9\\-]*)"};
}
