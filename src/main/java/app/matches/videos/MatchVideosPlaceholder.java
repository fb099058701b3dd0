/*
 * Empty class with no members and no behavior.
 */
package app.matches.videos;

public class MatchVideosPlaceholder {
}
