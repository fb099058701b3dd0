/*
 * Declares an empty class with no fields or methods.
 */
package q0.a.a.a.a.a.f.c.e.leagues;

public class LeagueOrderStub {
}
