package app.di.factory;

/**
 * Base of the builder {@link AppComponent#baseInjector()} hands out; {@link AppMainInjector} is
 * the one subclass and holds the application it is seeded with.
 */
public abstract class BaseInjector {
}
