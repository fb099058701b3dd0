/*
 * Hides the subtitle view if it is showing (visibility 0), then closes the quality dialog and
 * resumes the session that opening it paused.
 */
package app.player;

import android.view.View;

public final class SubtitleCloseListener implements View.OnClickListener {
    public final PlayerOverlay overlay;

    @Override
    public final void onClick(View view) {
        if (overlay.playerView.getSubtitleView().getVisibility() == 0) {
            overlay.setSubtitleVisible(false);
        }
        overlay.trackDialog.dismiss();
        overlay.session.resume();
    }

    public SubtitleCloseListener(PlayerOverlay var1) {
        this.overlay = var1;
    }
}
