/*
 * Declares a class with no fields, constructors or methods beyond the defaults Java provides.
 */
package app.matches.goalcomment.listeners;

public class GoalCommentEmptyHolder {
}
