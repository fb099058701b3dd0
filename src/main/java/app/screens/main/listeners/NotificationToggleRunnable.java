/*
 * Runnable that calls setReminderSubscriptionTopics(false) on the owner's main activity network
 * helper and ignores any exception it throws.
 */
package app.screens.main.listeners;

public class NotificationToggleRunnable implements Runnable {

    public final MainSetupRunnable owner;

    public NotificationToggleRunnable(MainSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.mainActivity.networkHelper.setReminderSubscriptionTopics(false);
        } catch (Exception e) {
            // empty
        }
    }
}
