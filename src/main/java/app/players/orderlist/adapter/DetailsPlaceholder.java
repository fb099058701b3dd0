/*
 * An empty class with no fields, methods or behavior of its own.
 */
package app.players.orderlist.adapter;

public class DetailsPlaceholder {
}
