/*
 * Empty class with no fields or methods; it holds nothing.
 */
package app.player.profile.callbacks;

public class PlaceholderHolder {
}
