package app.di.providers;

/**
 * Empty class with no fields or methods, so its instances carry no state.
 */
public class ProviderModule {
}
