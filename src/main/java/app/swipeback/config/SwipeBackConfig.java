/*
 * Holds swipe-back settings, with the edge defaulting to LEFT.
 */
package app.swipeback.config;

public class SwipeBackConfig {
    public SwipeDirection edge = SwipeDirection.LEFT;

    public SwipeBackConfig(SwipeConfigBase config) {
    }
}
