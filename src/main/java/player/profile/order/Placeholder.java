/*
 * Declares an empty class with no fields, constructors or methods.
 */
package player.profile.order;

public class Placeholder
{
}
