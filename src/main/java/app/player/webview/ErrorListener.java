/*
 * Method-free interface; PlayerWebViewClient casts its holder to PlayerEventAdapter in order to
 * use it.
 */
package app.player.webview;

public interface ErrorListener {
}
