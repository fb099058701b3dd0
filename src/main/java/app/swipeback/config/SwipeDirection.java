/*
 * Edges and axes that SwipeBackConfig.edge can hold, LEFT by default.
 */
package app.swipeback.config;

public enum SwipeDirection {
    LEFT, RIGHT, TOP, BOTTOM, VERTICAL, HORIZONTAL
}
