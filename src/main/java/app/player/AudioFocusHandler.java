/*
 * Reacts to audio focus loss for the overlay's current session: each of the three loss kinds
 * passes false to the session player's l, while gain and any other code match no case and do
 * nothing. Nothing happens when the overlay has no session.
 */
package app.player;

import android.media.AudioManager;

public class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerOverlay overlay;

    public AudioFocusHandler(PlayerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {

            case AudioManager.AUDIOFOCUS_LOSS:
                if (overlay.session != null)
                    try {
                        overlay.session.player.l(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;


            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (overlay.session != null) {
                    try {
                        overlay.session.player.l(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Unlike the two cases above, this call has no try/catch, so an exception here reaches
            // the caller of onAudioFocusChange.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (overlay.session != null) {
                    overlay.session.player.l(false);
                }
                break;
        }
    }
}
