// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "playing" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class PlayingEvent extends PlayerEvent {
    PlayingEvent(String payload) {
        super("playing", payload);
    }
}
