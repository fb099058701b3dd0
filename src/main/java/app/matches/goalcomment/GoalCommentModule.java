package app.matches.goalcomment;

/**
 * The goal-comment screen's injector module. It holds nothing: every binding the screen needs
 * comes from the app component.
 */
public class GoalCommentModule {
}
