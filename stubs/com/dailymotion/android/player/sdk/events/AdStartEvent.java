// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "ad_start" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class AdStartEvent extends PlayerEvent {
    AdStartEvent(String payload) {
        super("ad_start", payload);
    }
}
