/*
 * Keeps the overlay's rotate, play and pause buttons in step with the player controller: when the
 * controller reports visibility 0 (View.VISIBLE) it may show them, otherwise it hides them with 8
 * (View.GONE). The session's ended flag, which setScreenLocked sets while locked, keeps all three
 * hidden and makes it call playerView.d().
 */
package app.player;

import android.widget.ImageButton;

import r.i.b.b.c2.h.a;

public final class ControllerVisibilityListener implements a {
    public final PlayerOverlay overlay;

    @Override
    public final void e(int visibility) {
        PlayerOverlay overlay = this.overlay;
        if (overlay.session.ended) {
            overlay.playerView.d();
        }

        byte code = 0;
        // The rotate button can only appear in full screen with showRotateButton on; e.g.
        // visibility 0 and fullScreen true gives 0 when unlocked and 8 when locked.
        if (overlay.fullScreen && overlay.showRotateButton) {
            ImageButton rotateBtn = overlay.rotateButton;
            byte vib;
            if (visibility == 0 && !overlay.session.ended) {
                vib = code;
            } else {
                vib = 8;
            }

            rotateBtn.setVisibility(vib);
        } else {
            overlay.rotateButton.setVisibility(8);
        }

        // Both are hidden first so that only the one chosen by whether the player's y is 0 can be
        // shown below.
        overlay.playButton.setVisibility(8);
        overlay.pauseButton.setVisibility(8);
        PlaybackController session = overlay.session;
        if (session.player.y == 0.0F) {
            ImageButton playBtn = overlay.playButton;
            byte code1;
            if (visibility == 0 && !session.ended) {
                code1 = code;
            } else {
                code1 = 8;
            }
            playBtn.setVisibility(code1);
        } else {
            ImageButton pauseBtn = overlay.pauseButton;
            byte code1;
            if (visibility == 0 && !session.ended) {
                code1 = code;
            } else {
                code1 = 8;
            }
            pauseBtn.setVisibility(code1);
        }

    }

    public ControllerVisibilityListener(PlayerOverlay var1) {
        this.overlay = var1;
    }
}
