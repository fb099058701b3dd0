/*
 * Empty class with no members, state or behavior.
 */
package app.favorite.teams.ui;

public class FavoritePlaceholder {
}
