package app.di.factory;

/**
 * Has no members. Injector factories take it as their second constructor argument, and it is
 * always passed as null.
 */
public final class ServiceProvider10 {}
