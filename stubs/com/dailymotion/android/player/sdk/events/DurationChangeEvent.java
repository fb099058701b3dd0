// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "durationchange" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class DurationChangeEvent extends PlayerEvent {
    DurationChangeEvent(String payload) {
        super("durationchange", payload);
    }
}
