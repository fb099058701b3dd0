// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "start" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class StartEvent extends PlayerEvent {
    StartEvent(String payload) {
        super("start", payload);
    }
}
