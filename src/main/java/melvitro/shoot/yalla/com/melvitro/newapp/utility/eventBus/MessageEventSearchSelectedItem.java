/*
 * Carries one text unchanged in a public, writable field; getMessage reads that same field, and a
 * null message is not rejected.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

/**
 * Event carrying a search text to put in the search field (a recent search that was tapped, or ""
 * to clear it).
 */
public class MessageEventSearchSelectedItem {

    public String message;

    public MessageEventSearchSelectedItem(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
