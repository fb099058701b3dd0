package app.di.providers;

/**
 * Has no members; AppComponent only keeps the instance it is built with.
 */
public class ComponentHolder {}
