/*
 * Declares an empty class with no members of its own.
 */
package app.matchinfo.listeners;

public class PlaceholderHolder {
}
