/*
 * Click handler that dismisses the owning ChoiceFragment. Unlike the sheet listeners, it does not
 * catch exceptions from dismiss.
 */
package app.screens.main.listeners;

import android.view.View;

public final class SideMenuCloseClickListener implements View.OnClickListener {
    public final ChoiceFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }

    public SideMenuCloseClickListener(ChoiceFragment fragment) {
        this.owner = fragment;
    }
}
