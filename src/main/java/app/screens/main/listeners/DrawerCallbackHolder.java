package app.screens.main.listeners;

/**
 * Carries the setup runnable into the manager's l list, as MainActivitySetupRunnable registers it.
 */
public class DrawerCallbackHolder {

    public final MainActivitySetupRunnable runnable;

    public DrawerCallbackHolder(MainActivitySetupRunnable runnable) {
        this.runnable = runnable;
    }
}
