/*
 * Click handler that dismisses the owning TutorialFragment and swallows any exception from
 * dismiss.
 */
package app.screens.main.listeners;

import android.view.View;

public final class SheetHideClickListener2 implements View.OnClickListener {
    /**
     * The fragment this click closes, set once in the constructor.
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

    public SheetHideClickListener2(TutorialFragment fragment) {
        owner = fragment;
    }
}
