/*
 * Empty class with no fields or methods.
 */
package app.users.bestusers;

public class BestUserStub {
}
