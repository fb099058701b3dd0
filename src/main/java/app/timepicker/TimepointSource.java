/*
 * Empty interface with no members; it declares no behavior at all.
 */
package app.timepicker;

public interface TimepointSource {
}
