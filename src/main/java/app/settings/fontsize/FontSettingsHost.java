/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.settings.fontsize;

public final class FontSettingsHost {}
