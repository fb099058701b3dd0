package app.ui.settings.timezone;

/**
 * The time-zone list's injector module. It holds nothing: every binding the screen needs
 * comes from the app component.
 */
public class TimeZoneModule {
}
