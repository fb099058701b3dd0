/*
 * Declares a class with no fields or methods, so it carries no state.
 */
package app.main.ui;

public class EmptyHolder {
}
