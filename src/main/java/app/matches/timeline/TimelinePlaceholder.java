/*
 * A class with no fields or methods; its instances carry no data.
 */
package app.matches.timeline;

public class TimelinePlaceholder {
}
