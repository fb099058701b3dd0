/*
 * Declares a class with no fields or methods.
 */
package app.notifications;

public class PlaceholderModel {
}
