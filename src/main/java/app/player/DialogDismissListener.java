/*
 * Closes the overlay's quality dialog and resumes the session that opening it paused.
 */
package app.player;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final PlayerOverlay overlay;
    @Override
    public final void onClick(View var1) {
        overlay.trackDialog.dismiss();
        overlay.session.resume();
    }

    public DialogDismissListener(PlayerOverlay var1) {
        this.overlay = var1;
    }
}
