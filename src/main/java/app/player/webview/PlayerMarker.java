/*
 * Empty interface with no methods, serving only as a type.
 */
package app.player.webview;

public interface PlayerMarker {
}
