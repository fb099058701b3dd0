/*
 * Single-method callback that receives one byte value from its caller.
 */
package app.feed.callbacks;

public interface ByteCallback {
    void onByte(byte bytes);
}
