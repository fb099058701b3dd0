/*
 * Receives a player event by name, along with its data string and a map of parameters.
 */
package app.player.webview;

import java.util.Map;

public interface PlayerEventListener {
    void onEvent(String eventName, String eventData, Map<String, String> parameters);
}
