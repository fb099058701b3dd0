// Stand-in for the Dailymotion Android player SDK in this project, not the real library:
// the "error" player event (never sent here).
package com.dailymotion.android.player.sdk.events;

public final class ErrorEvent extends PlayerEvent {
    private final String code;
    private final String title;
    private final String message;

    ErrorEvent(String payload, String code, String title, String message) {
        super("error", payload);
        this.code = code;
        this.title = title;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
