/*
 * Empty class whose instances several providers hold only to null-check them in get().
 */
package app.di.providers;

public class AppModule2 {
}
