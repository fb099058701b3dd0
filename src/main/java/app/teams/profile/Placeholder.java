package app.teams.profile;

/**
 * Empty class with no fields or methods.
 */
public class Placeholder {
}
