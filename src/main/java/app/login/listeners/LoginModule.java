package app.login.listeners;

/**
 * The login screen's injector module. It holds nothing: every binding the screen needs comes from
 * the app component.
 */
public class LoginModule {
}
