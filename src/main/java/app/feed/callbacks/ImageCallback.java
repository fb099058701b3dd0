/*
 * Callback that receives an image result either as a decoded Bitmap or as a File.
 */
package app.feed.callbacks;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageCallback {
    void onBitmap(Bitmap bitmap);

    void onFile(File file);
}
