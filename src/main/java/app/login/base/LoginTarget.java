package app.login.base;

/**
 * Interface for login target (activity/fragment)
 */
public interface LoginTarget {
}
