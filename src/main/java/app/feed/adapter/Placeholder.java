/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.feed.adapter;

public class Placeholder{}
