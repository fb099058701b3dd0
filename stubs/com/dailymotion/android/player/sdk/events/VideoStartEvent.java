// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "video_start" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class VideoStartEvent extends PlayerEvent {
    VideoStartEvent(String payload) {
        super("video_start", payload);
    }
}
