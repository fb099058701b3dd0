/*
 * Declares an empty contract that MatchPredictionDao implements, with no members.
 */
package app.database.dao;

public interface MatchPredictionDaoContract {
}
