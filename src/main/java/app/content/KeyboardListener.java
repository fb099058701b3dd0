/*
 * Receives a keyboard height in pixels, 0 when hidden, and an orientation.
 */
package app.content;

public interface KeyboardListener {
   void onKeyboardChanged(int keyboardHeight, int orientation);
}
