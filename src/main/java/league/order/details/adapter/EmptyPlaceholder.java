/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package league.order.details.adapter;

public class EmptyPlaceholder {
}
