/*
 * Runnable that calls showIfAttached on the owning activity's keyboardListener, then makes that
 * activity the listener's callback target, in that order.
 */
package app.login.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class KeyboardObserverRunnable implements Runnable {
    public final LoginActivity.KeyboardSetup owner;

    public KeyboardObserverRunnable(LoginActivity.KeyboardSetup _keyboardlistener) {
        owner = _keyboardlistener;
    }

    @Override
    public void run() {
        timber.log.Timber.d("STARTKEYBOARDOBSERVER");
        owner.activity.keyboardListener.showIfAttached();
        LoginActivity activity = owner.activity;
        activity.keyboardListener.listener = activity;
    }
}
