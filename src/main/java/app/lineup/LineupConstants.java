/*
 * Final class with an empty body; it declares no fields or methods.
 */
package app.lineup;

public final class LineupConstants {
   }
