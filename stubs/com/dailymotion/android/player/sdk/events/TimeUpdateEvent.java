// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "timeupdate" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class TimeUpdateEvent extends PlayerEvent {
    TimeUpdateEvent(String payload) {
        super("timeupdate", payload);
    }
}
