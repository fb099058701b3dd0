/*
 * Final class with an empty body; it declares no members.
 */
package app.lineup.formation;

public final class ShimmerUtils {

}
