package app.database.dao;

/**
 * Declares an empty contract that TeamDao implements, with no members.
 */
public interface TeamDaoContract {
}
