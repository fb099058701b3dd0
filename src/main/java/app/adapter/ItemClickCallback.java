/*
 * Callback type for tab item clicks; it declares no methods.
 */
package app.adapter;

public interface ItemClickCallback {
}
