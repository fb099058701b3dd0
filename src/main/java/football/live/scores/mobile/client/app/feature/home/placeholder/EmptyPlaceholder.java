/*
 * Declares an empty class with no fields or methods.
 */
package football.live.scores.mobile.client.app.feature.home.placeholder;

public class EmptyPlaceholder {

}
