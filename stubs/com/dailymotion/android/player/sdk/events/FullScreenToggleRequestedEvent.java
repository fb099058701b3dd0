// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "fullscreen_toggle_requested" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class FullScreenToggleRequestedEvent extends PlayerEvent {
    FullScreenToggleRequestedEvent(String payload) {
        super("fullscreen_toggle_requested", payload);
    }
}
