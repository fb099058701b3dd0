/*
 * Declares an empty class with no fields or behavior.
 */
package app.ui.settings.timezone;

public class SettingsStub {

}
