/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.content;

public class ReservedHolder {



}
