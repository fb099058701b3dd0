/*
 * Empty abstract base type accepted by the SwipeBackConfig constructor.
 */
package app.swipeback.config;

public abstract class SwipeConfigBase {
}
