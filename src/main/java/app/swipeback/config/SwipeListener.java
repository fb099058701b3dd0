/*
 * Empty interface with no methods declared.
 */
package app.swipeback.config;

public interface SwipeListener {
}
