package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap on the left half of the view seeks back 5 s; a double tap elsewhere seeks forward 5
 * s.
 */
public class SeekGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PlaybackController session;

    public SeekGestureListener(PlaybackController session) {
        super();
        this.session = session;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float x = e.getX();
        int screenWidth = session.startIndex; // holds the screen width in pixels

        // Integer division: a width of 1080 gives 540, and x = 540 seeks forward. While startIndex
        // is 0, every double tap seeks forward.
        if (x < screenWidth / 2) {
            // Skip backward 5 seconds when double-tapping on the left side of the screen
            session.player.F(session.player.getCurrentPosition() - 5000L); // 5000 milliseconds = 5 seconds
        } else {
            // Skip forward 5 seconds when double-tapping on the right side of the screen
            session.player.F(session.player.getCurrentPosition() + 5000L); // 5000 milliseconds = 5 seconds
        }
        return true;
    }
}
