/*
 * Empty class with no fields, constructors or methods.
 */
package app.screens.main.listeners;

public class EmptyStub {
}
