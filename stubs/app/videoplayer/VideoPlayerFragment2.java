/*
 * Stand-in for the external video player library's player fragment (the app names it
 * app.videoplayer.VideoPlayerFragment2; the library is not served by any registry). The app puts it
 * on screen for a tweet's video: it shows an empty frame, plays nothing, and keeps the paused state
 * the app sets.
 */
package app.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class VideoPlayerFragment2 extends Fragment {
    /** The fragment that opened the player. */
    public Fragment owner;
    /** The player's controls overlay. */
    public final Overlay overlay = new Overlay();
    public boolean paused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** The overlay's full-screen state. */
    public static class Overlay {
        public boolean fullScreen;

        public void exitFullScreen() {
            fullScreen = false;
        }
    }
}
