/*
 * An empty class with no fields or methods, holding no state.
 */
package app.match.predict;

public class EmptyPredictionHolder {
}
