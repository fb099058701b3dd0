/*
 * Adapts Luban's compression listener to the app's ImageCallback, handing only the successful
 * output file on to it; the start and error events do nothing here.
 */
package app.content;

import app.feed.callbacks.ImageCallback;

import java.io.File;

import me.shaohui.advancedluban.OnCompressListener;

public class CompressListenerHolder implements OnCompressListener {
    public final ImageCallback listener;

    public CompressListenerHolder(ImageCompressor compressor, ImageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    /**
     * The compressed JPEG goes to the callback as a file.
     */
    @Override
    public void onSuccess(File file) {
        listener.onFile(file);
    }

    @Override
    public void onError(Throwable e) {
    }
}
