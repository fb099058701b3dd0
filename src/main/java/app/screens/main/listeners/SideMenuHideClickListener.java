/*
 * Click handler that calls setReminderForNotification(true, false) on the ChoiceFragment's
 * contentModel, then dismisses the fragment.
 */
package app.screens.main.listeners;

import android.view.View;

public final class SideMenuHideClickListener implements View.OnClickListener {
    public final ChoiceFragment owner;

    @Override
    public final void onClick(View view) {
        ChoiceFragment fragment = this.owner;
        // The reminder call runs before the fragment is dismissed.
        fragment.contentModel.setReminderForNotification(true, false);
        fragment.dismiss();
    }

    public SideMenuHideClickListener(ChoiceFragment fragment) {
        this.owner = fragment;
    }
}
