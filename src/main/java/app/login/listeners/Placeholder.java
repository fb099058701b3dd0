/*
 * Declares an empty class with no fields or methods, which holds no state.
 */
package app.login.listeners;

public class Placeholder {}
