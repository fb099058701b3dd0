/*
 * A type with no methods; implementing it adds no behaviour.
 */
package app.matches.timeline;

public interface TimelineCallback {
}
