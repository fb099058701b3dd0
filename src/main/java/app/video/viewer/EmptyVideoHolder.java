/*
 * Empty class with only the default constructor; it holds no state or behavior.
 */
package app.video.viewer;

public class EmptyVideoHolder {
}
