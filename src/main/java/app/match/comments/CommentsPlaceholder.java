/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.match.comments;

public class CommentsPlaceholder {
}
