/*
 * Declares no members, so it holds no state or behaviour.
 */
package app.matches.statistics;

public final class StatisticsTypeHelper {
}
