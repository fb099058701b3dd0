package app.content;

import app.feed.callbacks.ImageCallback;

/**
 * Keeps only the callback. The compressor argument is not stored.
 */
public class CompressListenerHolder {
    public final ImageCallback listener;

    public CompressListenerHolder(ImageCompressor compressor, ImageCallback listener) {
        this.listener = listener;
    }
}
