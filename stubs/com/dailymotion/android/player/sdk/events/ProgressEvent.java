// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "progress" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class ProgressEvent extends PlayerEvent {
    ProgressEvent(String payload) {
        super("progress", payload);
    }
}
