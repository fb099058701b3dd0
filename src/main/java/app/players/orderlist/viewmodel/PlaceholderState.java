/*
 * An empty class with no fields, methods or behavior of its own.
 */
package app.players.orderlist.viewmodel;

public class PlaceholderState {
}
