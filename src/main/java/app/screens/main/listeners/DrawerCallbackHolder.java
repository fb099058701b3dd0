package app.screens.main.listeners;

/**
 * Carries the setup runnable into the manager's l list, as MainActivitySetupRunnable registers it.
 */
public class DrawerCallbackHolder implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    public final MainActivitySetupRunnable runnable;

    public DrawerCallbackHolder(MainActivitySetupRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * On every back-stack change only the top screen keeps running (MainActivity.updateFragmentLifecycle).
     */
    @Override
    public void onBackStackChanged() {
        runnable.activity.updateFragmentLifecycle(false);
    }
}
