/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package app.settings.time;

public class TimeSettingsMarker {
}
