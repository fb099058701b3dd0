/*
 * Declares an empty class with no fields, methods or behavior.
 */
package league.adapter;

public class LeagueStub
{
}
