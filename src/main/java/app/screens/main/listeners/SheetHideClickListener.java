/*
 * Click handler that dismisses the owning TutorialFragment and ignores any exception thrown by
 * dismiss.
 */
package app.screens.main.listeners;

import android.view.View;

public final class SheetHideClickListener implements View.OnClickListener {
    /**
     * The fragment this click closes, fixed at construction.
     */
    public final TutorialFragment owner;

    @Override
    public final void onClick(View view) {
        TutorialFragment owner = this.owner;

        try {
            owner.dismiss();
        } catch (Exception ignored) {

        }

    }

    public SheetHideClickListener(TutorialFragment fragment) {
        this.owner = fragment;
    }
}
