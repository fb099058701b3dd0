/*
 * Declares an empty class with no fields or methods.
 */
package app.country.follow;

public class FollowPlaceholder {
}
