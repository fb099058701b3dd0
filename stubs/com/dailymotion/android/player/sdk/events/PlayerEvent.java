// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// base of the player events (none is ever sent here).
package com.dailymotion.android.player.sdk.events;

public abstract class PlayerEvent {
    private final String name;
    private final String payload;

    PlayerEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public String getPayload() {
        return payload;
    }
}
