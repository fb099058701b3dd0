/*
 * Empty class with no fields or methods.
 */
package app.users.points;

public class UserPointsStub {
}
