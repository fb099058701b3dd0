/*
 * Declares an empty class with no fields or methods of its own.
 */
package leagues.order.ui;

public class LeagueOrderPlaceholder {
}
