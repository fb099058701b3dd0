package app.database.dao;

/**
 * Declares an empty contract that NewsReactionDao implements, with no members.
 */
public interface NewsReactionDaoContract {
}
