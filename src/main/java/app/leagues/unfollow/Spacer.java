/*
 * Declares an empty type with no fields, constructors or methods of its own.
 */
package app.leagues.unfollow;

public class Spacer {
}
