/*
 * Plays a sound resource once, using a new MediaPlayer for each call and releasing it when
 * playback completes.
 */
package app.content;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundPlayer {
   public final Context context;

   public SoundPlayer(Context context2) {
      this.context = context2;
   }

   public final void playSound(int soundResId) {
      try {
         // create returns null when the resource can't be prepared; the resulting exception is
         // swallowed, so nothing plays.
         MediaPlayer mediaPlayer = MediaPlayer.create(this.context, soundResId);
         mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
               mp.release();
            }
         });
         mediaPlayer.start();
      } catch (Exception ex) {
      }

   }
}
