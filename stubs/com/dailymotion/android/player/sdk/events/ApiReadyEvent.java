// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "apiready" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class ApiReadyEvent extends PlayerEvent {
    ApiReadyEvent(String payload) {
        super("apiready", payload);
    }
}
