/*
 * Lets a caller claim a URL; returning true stops the default handling.
 */
package app.player.webview;

public interface UrlInterceptor {
    boolean handleUrl(String url);
}
