/*
 * Empty interface with no methods; MatchesAdapter only stores the instance passed to its
 * constructor.
 */
package app.matches.list;

public interface MatchListCallback {
}
