/*
 * Holds one shared EmptyStoreProvider, created when the class loads.
 */
package app.di.providers;

public abstract class SupplierHolder {
    public static final EmptyStoreProvider DEFAULT_SUPPLIER = new EmptyStoreProvider();
}
